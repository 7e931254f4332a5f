/*
 * Runs a JUnit UI test that creates recurring Advance ACH CCD payments and edits each one with the
 * entire-series option. setUp starts logging and the browser and loads properties. The test then
 * applies company and user settings from spreadsheet rows, logs in once, and runs
 * validateEditRecurringEntireSeriesPayment for three CCD data rows before logging out. Each run
 * submits a payment, changes its company discretionary data and originating account, edits the
 * whole series, then finds the series in the Pending tab by company entry description to check
 * that no next occurrence exists and that the edit took. The helpers share the hmCreateCCDPayment
 * field, which the test reassigns before each run.
 */
package uob.scripts.ob.payments.ach.ccd;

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

public class ACHAdvanceCCDPayments_EditEntireSeriesRecurringPayments {

	/**
	 * Workbook name passed to every Excel.getXlsRowContentAsMap call; the sheet names below select
	 * a tab within it.
	 */
	final String	sTESTDATA_FILENAME_ACHADVANCEPAYMENTS							= "ACHAdvancePayments";

	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD						= "CCD";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT				= "Recipient";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS				= "COSSettings";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE			= "SAMFeatureEnableParam";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT			= "BillingAndPaymentParam";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE		= "CustomFuncEntitlements";
	final String	sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL				= "UserLimitsApprovals";

	/**
	 * Value written into the company discretionary data field during the edit, and expected back
	 * when the edited payment is reopened.
	 */
	final String	sCompanyDiscretionaryData										= "Edit Compnay Desc";

	/**
	 * Flow labels are only appended to the test case titles, so each of the three runs is reported
	 * separately.
	 */
	final String	sflow2															= "Flow 2";
	final String	sflow4															= "Flow 4";
	final String	sflow6															= "Flow 6";

	/**
	 * Kept as fields rather than locals because validateEditRecurringEntireSeriesPayment reads and
	 * mutates hmCreateCCDPayment directly instead of its own parameter.
	 */
	Map<String, String>	hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm,
			hmSetBillPayParm, hmCreateCCDPayment, hmSetUserCustomEntitle;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to create Advance ACH CCD recurring Payment and edit the entire series of the payment. It validates the entire series of the payment is modified, just not the current payment";
		Log.gsScriptAuthor = "John Doe";
		// Turns the class name into a path under the project, for example uob.scripts.ob.payments
		// becomes uob\scripts\ob\payments appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner("Advacne ACH CCD Payments - "
				+ "This test is to create Advance ACH CCD recurring Payment and edit the entire series of the payment.");
		Browser.start();

		// Runs before the test so that the UOBSetup corporate id, user and password fields are
		// loaded before they are read.
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvanceCCDPayments_EditRecurringPayments() throws BiffException, IOException {

		try {

			Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
			// Each map is one row of a settings sheet, and the row numbers pick the data set for
			// this scenario. The default and funding account maps both come from row 7 of
			// COSSettings.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetACHPymtFunAccParm = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 7);
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			hmSetUserCustomEntitle = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
							sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);

			// Applied before logging in, for the first corporate user with full entitlement
			// access. The six maps feed the respective settings screens.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true,
					UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings,
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, hmSetFetrEnbleParm, hmSetBillPayParm,
					hmSetUserCustomEntitle);

			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();
			// The loop bounds read only row 1, so the recipient list holds exactly one recipient.
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
						iRCount));
			}

			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

			// The same session runs three flows in order. The map is reloaded from the sheet
			// before each call because the previous run overwrote two of its entries.
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 18);
			validateEditRecurringEntireSeriesPayment(hmCreateCCDPayment, hmRecipientList, sflow2);
			
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 5);
			validateEditRecurringEntireSeriesPayment(hmCreateCCDPayment, hmRecipientList, sflow4);
			
			hmCreateCCDPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD, 4);
			validateEditRecurringEntireSeriesPayment(hmCreateCCDPayment, hmRecipientList, sflow6);

			OBCommon.logoutApp();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred while executing test case AdvACHCCD_NRPayment-EditRecurring_UI_Batch_4.0.0.",
					e);
		}

	}

	/**
	 * Creates a recurring CCD payment, edits the entire series and validates the edited payment.
	 * @param hmPaymentData
	 * @param hmRecipientList
	 * @param sFlow
	 */
	public void validateEditRecurringEntireSeriesPayment(Map<String, String> hmPaymentData,
			ArrayList<Map<String, String>> hmRecipientList, String sFlow) {
		try {

			// Login and logout are both false because the test has already logged in and the edit
			// must happen in the same session. If submitCCDPayment hits an exception it returns
			// null, and indexing it throws into the catch below.
			String[] sCurrPaymentNumber = submitCCDPayment(false, false, hmCreateCCDPayment, hmRecipientList);
			hmCreateCCDPayment.put(AdvanceACH_Common_Strings.sCompanyDescData, sCompanyDiscretionaryData);
			hmCreateCCDPayment.put(AdvanceACH_Common_Strings.sOriginatingAccount, OB_UI_Strings.sTwoValue);
			// Read back from the map after the put, so it holds sCompanyDiscretionaryData and
			// becomes the value Verification 2 compares against.
			String sEditedCompanyDescData = hmCreateCCDPayment.get(AdvanceACH_Common_Strings.sCompanyDescData);
			editCCDPayment(sCurrPaymentNumber[0], OB_UI_Strings.sEntireseries, hmCreateCCDPayment);
			
			// The company entry description is not changed by the edit, so it still matches the
			// series. Every Pending tab payment with that description is returned.
			String[] sPaymentNumbers = Payments_PaymentCenter.getPaymentNumberUsingPaymentName(OB_UI_Strings.sPaymentCenterPendingTab,
					Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),hmCreateCCDPayment.get(AdvanceACH_Common_Strings.sCompanyEntryDesc));

			String sTestCaseDescription = "This scenario validates the Edit entire series recurring payment functionality for CCD payments.";
			
			Log.startTestCase(sTestCaseDescription
					+ " - AdvACHCCD_NRPayment-EditRecurring_UI_Batch_4.0.0 - " + sFlow
					+ " - Verification 1");

			// Passes when only one payment matches. The length check comes first so index 1 is
			// never read from a one-element array.
			if(sPaymentNumbers.length == 1 || sPaymentNumbers[1] == null){
				Log.logScriptInfo("The edit entire series recurring payment did not create the next recurring payment as expected.");
			} else {
				Log.errorHandler("The edit entire series recurring payment did create the next recurring payment." +
						" The expected behavior is the next recurring payment should be created until the current payment is processed");
			}
			
			Log.startTestCase(sTestCaseDescription
					+ " - AdvACHCCD_NRPayment-EditRecurring_UI_Batch_4.0.0 - " + sFlow
					+ " - Verification 2");
			
			// Only the first matching payment is reopened and checked for the edited discretionary
			// data.
			validateEditPaymentInfo(sPaymentNumbers[0], sEditedCompanyDescData);

			
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateEditRecurringOnlyCurrentPayment", e);
		}
	}

	/**
	 * To Edit the CCD Payment.
	 * @param sRecurringPayment
	 * @param hmEditCCDPayment
	 */
	public void editCCDPayment(String sPaymentNumber, String sRecurringPayment,
			Map<String, String> hmEditCCDPayment) {
		try {
			// Searching by number in the Pending tab narrows the table so the payment link can be
			// found and clicked.
			Log.logScriptInfo("Search the Payment " + sPaymentNumber);
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
					OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);
			if (!Payments_PaymentCenter
					.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).isVisible()) {
				Log.errorHandler("The Payment " + sPaymentNumber + " is not displayed in the "
						+ OB_UI_Strings.sPaymentCenterHeadLine);
			}

			Log.logScriptInfo("Navigate to edit the Payment " + sPaymentNumber);
			Payments_PaymentCenter
					.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();
			// Waits for the edit page headline before touching the radio buttons, which exist only
			// on that page.
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility(
					Log.giAutomationNormalTO);

			Log.logScriptInfo("Select entire series");
			// The comparison ignores case, and any value other than the entire-series string
			// selects current payment only.
			if (sRecurringPayment.equalsIgnoreCase(OB_UI_Strings.sEntireseries)) {
				ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().click();
			} else {
				ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().click();
			}

			Log.logScriptInfo("Edit and Save the payment");
			// Writes every batch field present in the map, including the discretionary data and
			// originating account set by the caller, then submits.
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmEditCCDPayment);
			ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);

		} catch (Exception e) {
			Log.errorHandler("Error occured in method editCCDPayment", e);
		}
	}

	/**
	 * To Submit the CCD payment.
	 * @param bLogin
	 * @param bLogout
	 * @param hmCreateCCDPayment
	 * @param hmRecipientList
	 * @return
	 */
	public String[] submitCCDPayment(boolean bLogin, boolean bLogout, Map<String, String> hmCreateCCDPayment,
			ArrayList<Map<String, String>> hmRecipientList) {

		// Stays null if an exception is thrown before createAchPayment returns, and that null is
		// what the method returns.
		String[] sPaymentnumber = null;
		try {

			if (bLogin) {
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
			}

			// Opens the CCD creation page from the submenu before the payment form is filled.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);

			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD,
					hmCreateCCDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);

			// Element 0 holds either the new payment number or a warning or error marker. In the
			// marker case element 1 carries the message shown on screen.
			if (sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
					|| sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
				Log.errorHandler("Warning/Error message "
						+ sPaymentnumber[1]
						+ " displayed when submitting CCD Payment. The expected behavior is a successful CCD Payment is created");
			} else {
				Log.logScriptInfo("CCD Payment is created successfully.");
			}

			// Logout is optional so callers can keep working in the same session after creation.
			if (bLogout) {
				OBCommon.logoutApp();
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in method SubmitCCDPayment.", e);
		}

		return sPaymentnumber;

	}

	/**
	 * To validate the edit payment information.
	 */
	public void validateEditPaymentInfo(String sPaymentNumber, String sCompanyDescData) {
		try {

			
			Log.logScriptInfo("Search the payment " + sPaymentNumber);
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
					OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);
			if (!Payments_PaymentCenter
					.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).isVisible()) {
				Log.errorHandler("The Payment " + sPaymentNumber + " is not displayed in the "
						+ OB_UI_Strings.sPaymentCenterHeadLine);
			}

			Log.logScriptInfo("Navigate to edit payment " + sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber)
					.click();
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility(
					Log.giAutomationNormalTO);

			// Leading and trailing spaces in the field are trimmed and case is ignored, so "edit
			// compnay desc " still matches "Edit Compnay Desc".
			if (ACH_Advance_Payments.tfCompDescData_CreatEditpaymentpage().getValue().trim()
					.equalsIgnoreCase(sCompanyDescData)) {
				Log.logScriptInfo("The edit recurring payment is modified correctly as expected.");
			} else {
				// The field value is read again here to report the actual text next to the
				// expected one.
				Log.errorHandler("The edit recurring payment is modified incorrectly." +
						" The expected Company Discretionary data is " + sCompanyDescData +
						" but the actual is " + ACH_Advance_Payments.tfCompDescData_CreatEditpaymentpage().getValue().trim());
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateEditPaymentInfo", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test whether it passed or not, ending the log started in setUp.
		Log.terminate();
	}

}
