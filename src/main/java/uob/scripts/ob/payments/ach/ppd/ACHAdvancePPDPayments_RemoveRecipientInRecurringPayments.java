package uob.scripts.ob.payments.ach.ppd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

public class ACHAdvancePPDPayments_RemoveRecipientInRecurringPayments {

	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD = "PPD";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";

	final String sflow7 = "Flow 7";
	final String sflow8 = "Flow 8";

	// TestData maps declarations here
	Map<String, String> hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm,
			hmCreatePPDPayment, hmSetUserCustomEntitle;

	@Before
	public void setUp() throws Exception {
		// Dots in the class name become backslashes in the test area path. For example,
		// "uob.scripts.X" becomes "uob\scripts\X" under the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This script creates a Advance ACH recurring payment with multiple recipients. It removes the recipient on the current payment/series of the payment then validates the recipients information in the future instance of the payment.";
		Log.gsScriptAuthor = "Jordan Avery";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advacne ACH PPD Payments - This script creates a Advance ACH recurring payment with multiple recipients. It removes the recipient on the current payment/series of the payment then validates the recipients information in the future instance of the payment.");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvancePPDPayments_RemoveRecipientInRecurringPayments() throws BiffException, IOException {
		try {
			Log.logBanner("Performing SAM Default settings for Advance ACH PPD Payment......");
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			// Enable required settings in SAM.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);

			// Exactly two recipients, from sheet rows 1 and 2, are loaded. The later recipient
			// counts of two and one rely on this.
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// Retrieve and store Recipient TestData from Excel
			for (int iRCount = 1; iRCount <= 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}

			// Logging to UOB as UOBCorpFirst User
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// Both flows run in this one session, which is why submitPPDPayment is called with
			// login and logout disabled.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			// Retrieve and store User PPD Payment TestData from Excel
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD,
					25);
			// Flow 7 removes a recipient from the current instance only, and flow 8 from the
			// entire series. Each flow submits its own new payment.
			validateRemoveRecipientInRecurringPayment(hmCreatePPDPayment, hmRecipientList, sflow7,
					OB_UI_Strings.sCurrentpayment);
			// Retrieve and store User PPD Payment TestData from Excel
			hmCreatePPDPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_PPD,
					25);
			validateRemoveRecipientInRecurringPayment(hmCreatePPDPayment, hmRecipientList, sflow8,
					OB_UI_Strings.sEntireseries);
			OBCommon.logoutApp();

		} catch (Exception e) {
			// Exceptions are passed to Log.errorHandler and not rethrown.
			Log.errorHandler("Error occurred while executing test case AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0", e);
		}
	}

	/* Methods used in this script Starts here */
	/***********************************************************************
	 * This method to removes the recipients information using edit recurring ACH USD Payment.
	 * 
	 * Flow 7 - This scenario validates the removing a recipient on the current payment does not impact the future instance of the payment. 
	 * Flow 8 - This scenario validates the removing a recipient on entire series of a payment removes the recipients on the future instance of the payment.
	 */
	public void validateRemoveRecipientInRecurringPayment( Map<String, String> hmPaymentData, ArrayList<Map<String, String>> hmRecipientList,
			String sFlow, String sEditPaymentType) {
		try {
			// Submit PPD Payment with two recipients.
			String[] sCurrPaymentNumber = submitPPDPayment(false, false, hmCreatePPDPayment, hmRecipientList);

			// Any value other than "Current payment" edits the entire series.
			if (sEditPaymentType.equalsIgnoreCase(OB_UI_Strings.sCurrentpayment)) {
				// Edit the recurring payment and select "Current Payment" option.
				removeRecipientInPPDPayment(sCurrPaymentNumber[0], OB_UI_Strings.sCurrentpayment);
			} else {
				// Edit the recurring payment and select "Entire Series" option.
				removeRecipientInPPDPayment(sCurrPaymentNumber[0], OB_UI_Strings.sEntireseries);
			}
			// Get the current payment reference number and next payment reference number.
			String[] sPaymentNumbers = Payments_PaymentCenter.getPaymentNumberUsingPaymentName(OB_UI_Strings.sPaymentCenterPendingTab,
					Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),
					hmCreatePPDPayment.get(AdvanceACH_Common_Strings.sCompanyEntryDesc));

			// For "Entire series", exactly one pending payment is expected, and it must show a
			// single recipient. Any other edit type skips both verification blocks.
			if (sEditPaymentType.equalsIgnoreCase(OB_UI_Strings.sEntireseries)) {
				// Test Case description
				String sTestCaseDescription = "This scenario validates the removing a recipient on the current payment does not impact the future instance of the payment.";

				// Start new Test Case for a required US
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0 - " + sFlow
						+ " - Verification 1");
				// validate PPD payment with "Entire serise option" shouldn't create the next recurring payment.
				if (sPaymentNumbers.length == 1 || sPaymentNumbers[1] == null) {
					Log.logScriptInfo("The edit entire series recurring payment did not create the next recurring payment as expected.");
				} else {
					Log.errorHandler("The edit entire series recurring payment did create the next recurring payment. "
							+ "The expected behavior is the next recurring payment should be created until the current payment is processed");
				}

				// Start new Test Case for a required US
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0 - " + sFlow
						+ " - Verification 2");
				// Validates the future instance of PPD Payment.
				validateRemoveRecipientInfo(sPaymentNumbers[0], OB_UI_Strings.iOneValue);
			}
			// For "Current payment", the first listed payment must still have two recipients and
			// the second only one. An index 1 lookup on a one-entry result throws, and the catch
			// below reports it.
			if (sEditPaymentType.equalsIgnoreCase(OB_UI_Strings.sCurrentpayment)) {
				// Test Case description
				String sTestCaseDescription = "This scenario validates the removing a recipient on entire series of a payment removes the recipients on the future instance of the payment.";

				// Start new Test Case for a required US
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0 - " + sFlow
						+ "  - Verification 1");
				// Validates the first listed payment still contains two recipients.
				validateRemoveRecipientInfo(sPaymentNumbers[0], OB_UI_Strings.iTwoValue);

				// Start new Test Case for a required US
				Log.startTestCase(sTestCaseDescription + " - " + "AdvACHPPD_NRPayment-EditRecurring_UI_Batch_4.0.0 - " + sFlow
						+ " - Verification 2");
				// Validates the second listed payment contains only one recipient.
				validateRemoveRecipientInfo(sPaymentNumbers[1], OB_UI_Strings.iOneValue);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateRemoveRecipientInRecurringPayment", e);
		}

	}

	/***********************************************************************
	 * This method to removes the recipients information using edit PPD Payment.
	 */
	public void removeRecipientInPPDPayment(String sPaymentNumber, String sRecurringPayment) {
		try {
			// Seach the payment reference number.
			Log.logScriptInfo("Search the Payment " + sPaymentNumber);
			// The advanced search runs only when the payment link is not already visible on the
			// Pending tab. The click below needs the link either way.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).isVisible()) {
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);
			}
			// Navigate to edit the payment.
			Log.logScriptInfo("Navigate to edit the Payment " + sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();
			// The remove button is on the edit page, so the headline must be visible before it is
			// clicked.
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditPPDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			// Remove the recipient.
			Log.logScriptInfo("Remove the recipient");
			// This removes the recipient row addressed by sZeroValue.
			ACH_Advance_Payments.btnRemoveRecipient_CreatEditpaymentpage(OB_UI_Strings.sZeroValue).click();
			// This fixed pause gives the page time to update after the row removal, before a
			// recurrence option is chosen.
			Platform.sleep(Log.giAutomationNormalTO);
			// Select the Recurrent type "Current Payment/ Entire series".
			Log.logScriptInfo("Select " + sRecurringPayment + "  payment");
			// Any value other than "Entire series" selects "Current payment only".
			if (sRecurringPayment.equalsIgnoreCase(OB_UI_Strings.sEntireseries)) {
				ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().click();
			} else {
				ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().click();
			}
			// The removal and the recurrence choice take effect only when this commit submits the
			// edited payment.
			ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);
		} catch (Exception e) {
			Log.errorHandler("Error occured in method removeRecipientInPPDPayment", e);
		}

	}

	/***********************************************************************
	 * This method submits PPD Payment.
	 * 
	 */
	public String[] submitPPDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreatePPDPayment,
			ArrayList<Map<String, String>> hmRecipientList) {
		// This stays null if an exception occurs before createAchPayment returns. A caller
		// indexing element 0 then throws, and that is reported by the caller's own catch.
		String[] sPaymentnumber = null;
		try {
			// Logging to UOB as UOBCorpFirst User
			if (bLogin) {
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			// Navigates to create PPD Payment screen
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuPPD);
			// Creates PPD payment
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypePPD, hmCreatePPDPayment, hmRecipientList,
					OB_UI_Strings.sPaymentSubmit);
			// createAchPayment puts the warning or error marker in element 0 and the message in
			// element 1. Otherwise element 0 is the payment number. A failure is logged but the
			// array is still returned.
			if (!sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
					&& !sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
				Log.logScriptInfo("PPD Payment is created successfully.");
			} else {
				Log.errorHandler("Warning/Error message " + sPaymentnumber[1]
						+ " displayed when submitting PPD Payment. The expected behavior is a successful PPD Payment is created");
			}
			// logout
			if (bLogout) {
				// This is off in this script because logout happens once, after both flows.
				OBCommon.logoutApp();
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in method SubmitPPDPayment.", e);
		}
		return sPaymentnumber;
	}

	/***********************************************************************
	 * This method validates the recipient information in the existing payment.
	 */
	public void validateRemoveRecipientInfo(String sPaymentNumber, int iRecipientCount) {
		try {
			// Seach the payment number.
			Log.logScriptInfo("Search the payment " + sPaymentNumber);
			// This uses the same search-then-open pattern as the removal step, so the payment can
			// be found even when it is not on the first visible page.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).isVisible()) {
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);
			}
			// Navigate to edit the payment.
			Log.logScriptInfo("Navigate to edit payment " + sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();
			// The recipients table is only counted after the edit page headline has appeared.
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditPPDPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO);
			// Verify how many recipients in the existing payment.
			if (ACH_Advance_Payments.tblRecipients_CreateEditPaymentPage().countXpaths() != iRecipientCount) {
				Log.errorHandler("The expected recipient count for the Payment is " + iRecipientCount + " .But the actual recipient count is "
						+ ACH_Advance_Payments.tblRecipients_CreateEditPaymentPage().countXpaths());
			} else {
				Log.logScriptInfo("Removing a recipient from a PPD payment is deleted the recipient successfully.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateRemoveRecipientInfo", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// This runs after the test even when the test method throws.
		Log.terminate();
	}

}
