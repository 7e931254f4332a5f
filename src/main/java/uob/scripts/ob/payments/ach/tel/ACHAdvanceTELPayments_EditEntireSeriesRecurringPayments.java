/*
 * Drives a browser-based JUnit check that editing the entire series of an advanced ACH TEL
 * recurring payment changes the saved payment. setUp prepares logging, the browser and the
 * properties. The test then loads company, feature, billing and entitlement rows from the
 * ACHAdvancePayments workbook, applies them through SAMCommon.sam_Settings, logs in, and runs one
 * create, edit and verify sequence for each of three TEL data rows, labelled Flow 2, 4 and 6. The
 * shared field hmCreateTELPayment carries each row's data through the helper methods, and caught
 * exceptions are reported through Log.errorHandler rather than rethrown.
 */
package uob.scripts.ob.payments.ach.tel;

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

public class ACHAdvanceTELPayments_EditEntireSeriesRecurringPayments {

	/**
	 * Workbook name used by every Excel read in this class; the sheet names below pick the sheet
	 * within it.
	 */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL = "TEL";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL = "UserLimitsApprovals";
	/**
	 * Written into the company discretionary field on edit, then compared trimmed and
	 * case-insensitively against the reopened payment in validateEditPaymentInfo.
	 */
	final String sCompanyDiscretionaryData = "Edit Compnay Desc";
	/**
	 * Flow labels are used only to tell the three runs apart in the logged test case names.
	 */
	final String sflow2="Flow 2";
	final String sflow4="Flow 4";
	final String sflow6="Flow 6";
	
	/**
	 * Each map holds one spreadsheet row keyed as returned by Excel.getXlsRowContentAsMap;
	 * hmCreateTELPayment is reassigned for every flow and then mutated by
	 * validateEditRecurringEntireSeriesPayment.
	 */
	Map<String, String> hmEditCmpySettings;
	Map<String, String> hmSetACHPymtDefltParm;
	Map<String, String> hmSetACHPymtFunAccParm;
	Map<String, String> hmSetFetrEnbleParm;
	Map<String, String> hmSetBillPayParm;
	Map<String, String> hmCreateTELPayment;
	Map<String, String> hmSetUserCustomEntitle;


	@Before
	public void setUp() throws Exception {
		// The script name also builds the test area path: dots become backslashes, so a.b.C is
		// appended to the project path as a\b\C.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Description: - This test is to create Advance ACH TEL recurring Payment and edit the entire series of the payment. It validates the entire series of the payment is modified, just not the current payment";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Advacne ACH TEL Payments - This test is to create Advance ACH TEL recurring Payment and edit the entire series of the payment.");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testACHAdvanceTELPayments_EditRecurringPayments()
			throws BiffException, IOException {
		try {
			Log.logBanner("Performing SAM Default settings for Advance ACH TEL Payment......");
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);

			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);

			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE,
					3);

			// Runs before the OB login below, applying the six loaded rows for the first corporate
			// user with full entitlement access.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true,
					true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, hmEditCmpySettings,
					hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm,
					hmSetFetrEnbleParm, hmSetBillPayParm,
					hmSetUserCustomEntitle);

			// The same recipient list is passed unchanged to all three flows.
			ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();

			// Read the recipient data rows, starting from row index 1
			for (int iRCount = 1; iRCount < 2; iRCount++) {
				// With the loop bound of 2, only row 1 is read, so the list holds a single
				// recipient.
				hmRecipientList.add(Excel.getXlsRowContentAsMap(
						sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
						sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT,
						iRCount));
			}

			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			hmCreateTELPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 18);

			// The field hmCreateTELPayment is passed as the data map, so the helper reads and
			// changes the same object.
			validateEditRecurringEntireSeriesPayment(hmCreateTELPayment,
					hmRecipientList, sflow2);

			// Re-reading a row for each flow also discards the company data and account values the
			// previous flow put into the map.
			hmCreateTELPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 5);
			validateEditRecurringEntireSeriesPayment(hmCreateTELPayment,
					hmRecipientList, sflow4);

			hmCreateTELPayment = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 4);
			validateEditRecurringEntireSeriesPayment(hmCreateTELPayment,
					hmRecipientList, sflow6);

			// Reached only if every flow finishes without throwing; otherwise the catch below logs
			// the error and the session stays logged in.
			OBCommon.logoutApp();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred while executing test case AdvACHTEL_NRPayment-EditRecurring_UI_Batch_4.0.0.",
					e);
		}
	}

	/**
	 * Submits a TEL payment, edits it for the entire series, then runs two logged verifications.
	 * It works on the field hmCreateTELPayment, not on hmPaymentData; in this class both refer to
	 * the same map.
	 */
	public void validateEditRecurringEntireSeriesPayment(Map<String, String> hmPaymentData, ArrayList<Map<String, String>> hmRecipientList,String sFlow) {
		String[] sCurrPaymentNumber;
		String[] sPaymentNumbers;

		// submitTELPayment returns null if it fails before a number is assigned; indexing it then
		// throws, and the catch below reports it.
		try {
			// Create a TEL recurring payment.
			sCurrPaymentNumber = submitTELPayment(false, false,
					hmCreateTELPayment, hmRecipientList);

			// Edit the payment and modify the company discretionary data
			hmCreateTELPayment
					.put(AdvanceACH_Common_Strings.sCompanyDescData,
							sCompanyDiscretionaryData);

			// Sets the originating account entry to OB_UI_Strings.sTwoValue before the edit form
			// is filled from this map.
			hmCreateTELPayment.put(AdvanceACH_Common_Strings.sOriginatingAccount, OB_UI_Strings.sTwoValue);		
	
			
			// Read back from the map after the put, so the expected value is exactly the string
			// entered on the edit page.
			String sEditedCompanyDescData = hmCreateTELPayment
					.get(AdvanceACH_Common_Strings.sCompanyDescData);

			// Only element 0 of the submit result is used as the payment number to edit.
			editTELPayment(sCurrPaymentNumber[0],
					OB_UI_Strings.sEntireseries, hmCreateTELPayment);

			// Search the Pending tab to get the submitted recurring payment
			sPaymentNumbers = Payments_PaymentCenter
					.getPaymentNumberUsingPaymentName(
							OB_UI_Strings.sPaymentCenterPendingTab,
							Payments_PaymentCenter
									.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),
							hmCreateTELPayment
									.get(AdvanceACH_Common_Strings.sCompanyEntryDesc));

			String sTestCaseDescription = "This scenario validates the Edit entire series recurring payment functionality for TEL payments.";
			
			Log.startTestCase(sTestCaseDescription + " - "+ "AdvACHTEL_NRPayment-EditRecurring_UI_Batch_4.0.0 - "+sFlow+" - Verification 1");
			// Passes when the Pending tab search by company entry description returns a single
			// number or a null second slot. An empty array short-circuits neither test, so reading
			// index 1 throws and the catch logs it.
			if (sPaymentNumbers.length == 1 || sPaymentNumbers[1] == null) {
				Log.logScriptInfo("The edit entire series recurring payment did not create the next recurring payment as expected.");
			} else {
				Log.errorHandler("The edit entire series recurring payment did create the next recurring payment. The expected behavior is the next recurring payment should be created until the current payment is processed");
			}
			
			// Element 0 of the search result is taken as the edited payment to reopen and check.
			Log.startTestCase(sTestCaseDescription + " - "+ "AdvACHTEL_NRPayment-EditRecurring_UI_Batch_4.0.0 - "+sFlow+" - Verification 2");
			// Validate the payment edited with the entire series option
			validateEditPaymentInfo(sPaymentNumbers[0], sEditedCompanyDescData);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in method validateEditRecurringOnlyCurrentPayment",
					e);
		}
	}

	/**
	 * Opens a pending payment by number, chooses the recurring scope, refills the batch fields
	 * from the map and submits. The scope radio button is clicked before the fields are entered.
	 */
	public void editTELPayment(String sPaymentNumber,
			String sRecurringPayment, Map<String, String> hmEditTELPayment) {
		try {
			Log.logScriptInfo("Search the Payment "
					+ sPaymentNumber);
			// Search for the payment in Pending tab using the Payment Number
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
					OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);

			// A missing link is logged as an error, but the method still goes on to click it; a
			// failing click ends up in the catch.
			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber)
					.isVisible()) {
				Log.errorHandler("The Payment "
						+ sPaymentNumber
						+ " is not displayed in the "
						+ OB_UI_Strings.sPaymentCenterHeadLine);
			}

			Log.logScriptInfo("Navigate to edit the Payment "
					+ sPaymentNumber);
			// Navigate to Edit Payment page by Click on Payment Number
			// hyperlink in the Payment Center headline
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber)
					.click();

			// Verify Edit TEL Payment page is displayed
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditTELPaymentHeadLine)
					.waitForVisibility(
							Log.giAutomationNormalTO);

			Log.logScriptInfo("Select entire series");
			// Select Entire series recurring/ Current recurring
			if (sRecurringPayment
					.equalsIgnoreCase(OB_UI_Strings.sEntireseries)) {

				// Only a case-insensitive match on sEntireseries selects the entire series; any
				// other value selects current payment only.
				ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage()
						.click();
			} else {
				ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage()
						.click();
			}

			Log.logScriptInfo("Edit and Save the payment");

			// edit and submit the TEL Payment
			ACH_Advance_Payments.enterAchPaymentBatchInformation(hmEditTELPayment);
			// Submits with the same OB_UI_Strings.sPaymentSubmit action used when the payment was
			// created.
			ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);
		} catch (Exception e) {
			Log.errorHandler("Error occured in method editTELPayment",
					e);
		}
	}

	/**
	 * Creates a TEL payment from the given row and recipients. Login and logout are optional so
	 * the caller can keep one session; this class passes false for both because the test logs in
	 * itself.
	 */
	public String[] submitTELPayment(boolean bLogin, boolean bLogout,
			Map<String, String> hmCreateTELPayment,
			ArrayList<Map<String, String>> hmRecipientList) {
		// Stays null if navigation or creation throws, and that null is what the caller receives.
		String[] sPaymentnumber = null;
		try {
			if (bLogin) {
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			}
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader,
					OB_UI_Strings.sMenuTEL);
			sPaymentnumber = ACH_Advance_Payments
					.createAchPayment(OB_UI_Strings.sPaymentTypeTEL,
							hmCreateTELPayment, hmRecipientList,
							OB_UI_Strings.sPaymentSubmit);
			// Element 0 holds either the payment number or a warning or error marker; in the
			// marker case element 1 carries the message shown in the log.
			if (sPaymentnumber[0]
					.equalsIgnoreCase(OB_UI_Strings.sPaymentWarning)
					|| sPaymentnumber[0]
							.equalsIgnoreCase(OB_UI_Strings.sPaymentError)) {
				Log.errorHandler("Warning/Error message "
						+ sPaymentnumber[1]
						+ " displayed when submitting TEL Payment. The expected behavior is a successful TEL Payment is created");
			} else {
				Log.logScriptInfo("TEL Payment is created successfully.");
			}

			if (bLogout) {
				OBCommon.logoutApp();
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in method SubmitTELPayment.", e);
		}
		return sPaymentnumber;
	}

	/**
	 * Reopens the payment from the Pending tab and checks that the company discretionary field
	 * holds the edited value.
	 */
	public void validateEditPaymentInfo(String sPaymentNumber,
			String sCompanyDescData) {
		try {
			Log.logScriptInfo("Search the payment " + sPaymentNumber);
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
					OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);

			if (!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber)
					.isVisible()) {
				Log.errorHandler("The Payment "
						+ sPaymentNumber
						+ " is not displayed in the "
						+ OB_UI_Strings.sPaymentCenterHeadLine);
			}

			Log.logScriptInfo("Navigate to edit payment " + sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(
					OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber)
					.click();

			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditTELPaymentHeadLine)
					.waitForVisibility(
							Log.giAutomationNormalTO);

			// Leading and trailing spaces and letter case are ignored, so an entered value of Edit
			// Compnay Desc matches a displayed value of edit compnay desc.
			if (ACH_Advance_Payments.tfCompDescData_CreatEditpaymentpage()
					.getValue().trim().equalsIgnoreCase(sCompanyDescData)) {
				Log.logScriptInfo("The edit recurring payment is modified correctly as expected.");
			} else {
				Log.errorHandler("The edit recurring payment is modified incorrectly. The expected Company Discretionary data is "
						+ sCompanyDescData
						+ " but the actual is "
						+ ACH_Advance_Payments.tfCompDescData_CreatEditpaymentpage()
								.getValue().trim());
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in method validateEditPaymentInfo",
					e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test whether it passed or not, closing the logging that setUp
		// initialised.
		Log.terminate();
	}
}
