/*
 * Applies the same SAM parameter and company COS setup, then logs into the banking app and checks
 * the Approve on Submit checkbox on the international low value payment create, edit and preview
 * pages: that it is visible, unchecked by default, optional for submit, and shown as the right
 * status on preview. The JUnit order is setUp, the single test, then tearDown, which closes the
 * log. The row helpers fill shared map fields, and each check block catches its own exception so
 * later blocks still run.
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
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_ApproveOnSubmitValidation {

	/*
	 * Test Data Sheet Names
	 */

	// ILV Payment
	private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";

	// COSUpdate
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SHEETNAME = "updatecos";

	// Feature enablement param Update
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	private static final String sTestDescription = "ILV_Payment_AppOnSubmit_Verification : ";
	private Map<String, String> hmILVPaymentInfo;
	private Map<String, String> hmILVRecipientInfo;
	private Map<String, String> hmCOSDetails;
	private Map<String, String> hmLowValParam;
	/**
	 * Set only in the second block and then used to open that payment's edit page.
	 */
	private String sCreatedPaymentNumber;

	@Before
	public void setUp() throws Exception {
		// Initialize the script execution to get the script details and capture them in
		// the HTML logs
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verifying Approve on Submit Checkbox for ILV payments.";
		Log.gsScriptAuthor = "Jordan Blake";
		// The test area path is the project path followed by the class name with dots replaced by
		// backslashes.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
							 + Log.gsScriptName.replace(".", "\\");

		// Log the details in the HTML report
		Log.initialize();
		Log.logBanner("Setup for " + Log.gsScriptDescription);

		// Will start the webdriver and perform generic setup
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVPayment_ApproveOnSubmitValidation() {
		try {

			/*
			 * Changes in COS setting made for ILV payment creation.
			 */
			// Get the Update company details from the test data sheet
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			// Fixed rows: COS row 5 and ILV parameter row 22.
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME,
					22);
			// The company ID is replaced with the configured corporate ID so the COS update
			// targets the company used for the banking login.
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			// The banking login happens only after the SAM parameter submit and the COS update.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Workflow_Approve on submit_IT6_UOB5.1.2");
			try {
				Log.startTestCase(
						"Flow 1 : Verify that Approve on submit checkbox is displayed while creating ILV.");
				// Payment row 19 with recipient row 25 fills the create form without submitting
				// it.
				enterDataOnCreateILVPage(19, 25);
				Log.altVerify(true, International_ILV_Payments.chkApproveOnSubmit().isVisible(),
							  "Approve on submit checkbox is displayed.");

				Log.startTestCase("Flow 2 : Verify that Approve on submit checkbox is displayed while editing ILV.");
				// Submit and edit navigation happen in one library call, so sCreatedPaymentNumber
				// is not updated in this block.
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				Log.altVerify(true, International_ILV_Payments.chkApproveOnSubmit().isVisible(),
						"Approve on submit checkbox is displayed.");				
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Workflow_"
						+ "Approve on submit_IT6_UOB5.1.2", e);
			}

			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Workflow_Approve on submit_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that Approve on submit checkbox is an optional and by default not"
						+ " selected while creating ILV.");
				enterDataOnCreateILVPage(19, 25);
				// Expected value false: the check passes only while the checkbox is unchecked
				// straight after the form is filled.
				Log.altVerify(false, International_ILV_Payments.chkApproveOnSubmit().ischecked(),
							  "by default Approve on submit checkbox is unchecked.");

				International_ILV_Payments.previewAndSubmitPayment(true);
				// The create is submitted without touching the checkbox, and a successful submit
				// is taken as proof that the checkbox is optional.
				Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),
							  "Payment getting created without selecting Approve on submit checkbox, hence it is optional.");

				Log.startTestCase("Flow 2 : Verify that Approve on submit checkbox is an optional while editing ILV.");
				sCreatedPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);				
				// Resubmits the edit page with the checkbox still untouched, to show that editing
				// also succeeds without it.
				International_ILV_Payments.previewAndSubmitPayment(true);
				Log.altVerify(true, OBCommon.verifySuccessfulSubmit(),
							  "Payment getting editted without selecting Approve on submit checkbox, hence it is optional.");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Workflow_"
						+ "Approve on submit_IT6_UOB5.1.2", e);
			}
			Log.logBanner(sTestDescription + "GBS-35759__Int Low Value Payment _Workflow_Approve on submit_IT6_UOB5.1.2");
			try {
				Log.startTestCase("Flow 1 : Verify that correct status is shown for Approve on submit as "
						+ "'Yes' on preview page.");
				// Fresh maps from rows 19 and 25 are passed straight to preview navigation,
				// without the create-page helper.
				getTestDataFromSheets(19, 25);
				International_ILV_Payments.navigateToPreviewPageOfPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				// An exact, case-sensitive comparison of the trimmed value beside the Approve on
				// Submit label with sNoTestData, made only once the preview page text has
				// appeared.
				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sPreviewILVPage, Log.giAutomationLongTO)
								&& International_ILV_Payments
										.stValueInfrontOfLabel(International_ILV_Payments.sApproveonSubmitLabel)
										.getText().trim().equals(SAMCompanyUsersApplib.sNoTestData),
						"correct Approve on submit status is displayed on preview page.");

				Log.startTestCase("Flow 2 : Verify that correct status is shown for Approve on submit as "
						+ "'No' on preview page.");
				// Goes back from preview to the edit form and waits for the checkbox before
				// ticking it, so the form shows the changed value.
				International_ILV_Payments.btnEditPaymentPreview().click();
				International_ILV_Payments.chkApproveOnSubmit().waitForVisibility(Log.giAutomationLongTO);
				International_ILV_Payments.chkApproveOnSubmit().check();
				// false is passed here, and the check that follows expects to be on the preview
				// page, where the value must equal sYesTestData.
				International_ILV_Payments.previewAndSubmitPayment(false);				
				Log.altVerify(true,
						Browser.textExists(International_ILV_Payments.sPreviewILVPage, Log.giAutomationLongTO)
								&& International_ILV_Payments
										.stValueInfrontOfLabel(International_ILV_Payments.sApproveonSubmitLabel)
										.getText().trim().equals(SAMCompanyUsersApplib.sYesTestData),
						"correct Approve on submit status is displayed on preview page.");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in " + sTestDescription + "GBS-35759__Int Low Value Payment _Workflow_"
						+ "Approve on submit_IT6_UOB5.1.2", e);
			}
		} catch (Exception e) {
			// Catches failures in the shared setup; an exception there skips all three blocks.
			Log.errorHandler("Error occurred in testILVPayment_ApproveOnSubmitValidation", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Finalizes the log opened in setUp.
		Log.terminate();
	}

	/*
	 * Method to get all the data needed for the test using hashmap
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			// One payment row and one recipient row are read from the same workbook.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME,
					iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,
					iRecipientTestDataRow);

			// randomize test data if needed
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData,
					"Rname" + Randomize.genDateBasedRandVal());
			// The recipient name becomes "Rname" plus a date-based random value on every call, and
			// the payment date is always replaced with sDefaultData.
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
					International_ILV_Payments.sDefaultData);

		} catch (Exception e) {
			// The exception is swallowed, so the maps may still hold an earlier row, or be null if
			// the first read ever failed.
			Log.errorHandler("Error occurred in getTestDataFromSheets", e);
		}
	}

	/*
	 * Method to fill the data on create ILV payment page
	 */
	private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
			// The data is read before the page opens; payment fields are filled and a new
			// recipient is added before the amount is entered for recipient index 1.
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
