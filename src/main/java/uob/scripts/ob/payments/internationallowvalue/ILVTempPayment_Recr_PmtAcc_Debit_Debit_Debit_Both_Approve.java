package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_Reports;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Recipients;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
 * Creates an ILV template as the fourth corporate user and makes a recurring payment from it. The
 * payment is then approved by the first user and checked in the User Activity report.
 */
public class ILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Approve {

	// Test data maps and values
	Map<String, String> hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, hmCOSTempSettings,
			hmCreateTemplate, hmCreateRecipient, hmCreatePayment, hmDataEntered, hmAdminReport, hmCreateTempRec;
	String sTemplateName, sPaymentType, sPaymentNumber, sRecipientName, sPaymentStatus;
	int iNoOfRecipients;

	// Input or Test Data details
	final String sSAM_FE_FILENAME = "FeatureEnableParamsConfig";
	/**
	 * Each *_FILENAME constant names a workbook. The constants after it are the sheet names read
	 * from that workbook.
	 */
	final String sSAM_FE_FE = "ILVParameters";
	final String sSAM_COS_FILENAME = "ConfigurationCOS";
	final String sSAM_COS_COS = "updatecos";
	final String sSAM_CE_FILENAME = "CreateUser";
	final String sSAM_CE_CE = "CustomFuncEntitlements";
	final String sSAM_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sSAM_ACCOUNT_ACCOUNT = "Account";
	/**
	 * This sheet is in the ConfigurationCOS workbook and holds the default COS values restored by
	 * setSAMPreconditions.
	 */
	final String sSAM_COS_TEMPCOS = "COSSettings";
	final String sILV_TEMPLATE_FILENAME = "ILVTemplateUOB";
	final String sILV_TEMPLATE_TEMPLATE = "ILVTemplate";
	/**
	 * The template recipient sheet is read from the ILVTemplateUOB workbook, not from the
	 * recipient workbook.
	 */
	final String sILV_TEMPLATE_RECIPIENT = "ILVTempRecipient";
	final String sILV_RECIPIENT_FILENAME = "ILVRecipientUOB";
	final String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";
	final String sILV_PAYMENT_FILENAME = "ILVPaymentUOB";
	final String sILV_PAYMENT_PAYMENT = "LowValuePayment";
	final String sILV_REPORT_FILENAME = "Admin_Reports";
	final String sILV_REPORT_REPORT = "UserActivity";

	/**
	 * Static and run once before the test. The browser and the UOB properties must be ready before
	 * any SAM or OB login.
	 */
	@BeforeClass
	public static void setUp() throws Exception {

		// Script Information
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Verify an ILV payment can be created from a template and approved by another user and the report can be generated successfully for the payment.";
		Log.gsScriptAuthor = "Alex Tester";
		// Turns the dotted class name into a backslash path under the project, so "uob.scripts.ob"
		// becomes "uob\scripts\ob".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize the automation components
		Log.initialize();

		// Log description of the script
		Log.logBanner(Log.gsScriptDescription);

		// Start the browser instance
		Browser.start();

		// Load all properties
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Approve() {

		// The try/finally is needed so the SAM entitlement reset happens whatever the outcome of
		// the test.
		try {
			
			// Template payment: create payment from template and approve by another user
			Log.logBanner("TC#" + 1 + " - " + (1 + 2) + " - "+ "GBS-39303_Create_ILV_Templated_Payment_Recurring_Approvflow_NonMandetoryfields_CreateNewRecpt_Templated_PaymentAcctCurency_StdRate_Debit_Debit_Debit_Both_IT2_ILVDebits");
			
			// Verification
			Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
			
			// Setup the SAM preconditions
			setSAMPreconditions(26, 20, 29, 13, false);
			// Row numbers in order: template 145, template recipient 24, master recipient 1,
			// payment 115, report 4. Changing a sheet means checking these rows still hold the
			// intended scenario.
			verifyTemplatedPaymentCreation(145, 24, 1, 115, 4, International_ILV_Payments.sDebitData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in ILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Approve", e);
		} 
		finally {
			// Reset required SAM preconditions
			Log.logBanner("Revert custom entitlements and set full entitlements for the user");
			// Runs even when the preconditions or the verification fail, so the fourth user gets
			// all approval entitlements back and later scripts do not inherit the custom
			// entitlements set for this run.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
		}

	}

	/**
	 * Configure the required SAM settings for the test data.
	 * 
	 * @param iFERow         - Row number in the FeatureEnableParamsConfig excel
	 *                       sheet for the ILV parameters.
	 * @param iCOSRow        - Row number in the ConfigurationCOS data excel sheet for
	 *                       the required COS settings.
	 * @param iCERow         - Row number in the CreateUser data excel sheet for the
	 *                       required customer entitlements.
	 * @param iAccountRow    - Row number in the account data excel sheet.
	 * @param bCreateAccount - Whether the account is to be created.
	 * @throws Exception Unable to set the preconditions.
	 */
	public void setSAMPreconditions(int iFERow, int iCOSRow, int iCERow, int iAccountRow, Boolean bCreateAccount)
			throws Exception {

		// Load the account data set.
		hmAccountDetails = Excel.getXlsRowContentAsMap(sSAM_ACCOUNT_FILENAME, sSAM_ACCOUNT_ACCOUNT, iAccountRow);

		// Load 'ILV Parameters' test data row in FeatureEnableParamsConfig excel
		hmILVParameters = Excel.getXlsRowContentAsMap(sSAM_FE_FILENAME, sSAM_FE_FE, iFERow);

		// Load COS settings test data row in ConfigurationCOS excel
		hmCOSSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_COS, iCOSRow);

		// Load 'User Functions & Entitlements' details
		hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, sSAM_CE_CE, iCERow);

		// Set the initial or default COS configuration
		hmCOSTempSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_TEMPCOS, 5);

		// Add current corporate's ID
		hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

		// Set the preconditions
		International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess,  hmAccountDetails, bCreateAccount, UOBSetup.gsUOBCorpFourthUser);
		// Applies row 5 of the COSSettings sheet as the COS defaults. This runs after the ILV
		// preconditions, so these defaults are the last settings written.
		SAMCompany.setConfigInChangeCOSDefaults(hmCOSTempSettings);
	}

	/**
	 * Verify payment created from the template successfully.
	 */
	public void verifyTemplatedPaymentCreation(int iTempRowNumber, int iTempRecRowNumber, int iRecRowNumber,
			int iPmtRowData, int iRepRowNumber, String sPaymentType) {
		// Errors are passed to Log.errorHandler rather than thrown. The caller's finally block
		// still restores entitlements.
		try {

			// Read data required for the test.
			getTestData(iTempRowNumber, iTempRecRowNumber, iRecRowNumber, iPmtRowData);

			// Generate the unique template name
			sTemplateName = "D3BRecA-" + DateTime.setStartTime();

			// The expected status comes from the payment data row and is checked in Verification
			// 2, before any approval.
			sPaymentStatus = hmCreatePayment.get(International_ILV_Payments.sPaymentStatusTestData);

			// Generate a unique ordering customer name
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustNameTestData,
					"or'" + Randomize.genDateBasedRandVal(7));

			// Uses the string form of the DateTime.setStartTime() value, the same source as the
			// template name suffix, so each run has a different ID.
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustIDNumberTestData,
					String.valueOf(DateTime.setStartTime()));

			// Set an end date one month ahead when the payment ends by date
			if (hmCreatePayment.get(International_ILV_Payments.sNumberOfPaymentsTestData)
					.equalsIgnoreCase(International_ILV_Payments.sEndDateData))

				hmCreatePayment.put(International_ILV_Payments.sPaymentEndDateTestData, DateTime.todayPlus(0, 1, 0));

			// Log the test data
			Log.logScriptInfo("Verification for templated payment with \n[Payment Account,Recipient Country,Recipient "
					+ "Currency,Amount SubType]: [" + hmCreateTemplate.get("PaymentAccount") + ","
					+ hmCreateTemplate.get("RecipientCountry") + "," + hmCreateTemplate.get("RecipientCurrency") + ","
					+ hmCreateTemplate.get("AmountSubType") + "]");

			// Log on to the application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

			// Create a template with with recipient details.
			createTemplate(sTemplateName);

			// Verify the 'Create Payment from Template' page is displayed.
			verifyCreatePaymentPage(sTemplateName);

			// Verify read only fields in the payment creation page.
			International_ILV_Payments.verifyTemplatedPmtReadOnlyFields(sPaymentType,
					hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData));

			// Input data in the payment creation page.
			International_ILV_Payments.enterDataPmntFromTemplate(hmCreatePayment);

			// Verify editable field in the recipient table
			International_ILV_Payments.verifyRecAcctAmntEditability(
					hmCreatePayment.get(International_ILV_Payments.sAmountCurrencyTestData),
					hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData),
					hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData),
					hmCreateTemplate.get("AmountType"));

			// Enter payment details.
			International_ILV_Payments.enterRecipientAmountInfo(hmCreatePayment,
					Integer.parseInt(hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData)));

			// Retrieve payment data entered by the user.
			hmDataEntered = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();

			// Preview and submit the payment.
			International_ILV_Payments.previewAndSubmitPayment(false);

			// Waits for the preview page to load, so the page title check does not read the title
			// of the creation page.
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);

			// Validate page name.
			Log.altVerify(International_ILV_Payments.sILVPmtFromTempPreviewHeader, OBCommon.stPageTitle().getText(), true,
					": page name validation");

			// Verify payment data in preview page.
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, true);

			// Submit the payment.
			International_ILV_Payments.btnSubmitPayment().click();

			// Retrieve the payment number from success message.
			sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

			// Verification 2
			Log.startTestCase("Verification 2: Verify the payment status is" + sPaymentStatus);

			International_ILV_Payments.verifyPaymentStatus(sPaymentNumber, sPaymentStatus);

			// Verification 3
			Log.startTestCase(
					"Verification 3: Verify the payment can be approved by another user and status of the payment after approval");

			// Approval is done by the first user, not the fourth user who created the payment. The
			// payment is recurring, so its expected status after approval is Scheduled rather than
			// a completed state.
			International_ILV_Payments.logInAndpproveAPayment(UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword, sPaymentNumber, Payments_PaymentCenter.sStatusScheduled);

			// Verification 4
			Log.startTestCase(
					"Verification 4: Verify the payment is displayed in the User Activity Report for user 2");

			// The report is checked for the first user, the approver, not for the creator of the
			// payment.
			verifyUserActivityReport(iRepRowNumber, sPaymentNumber, UOBSetup.gsUOBCorpFirstUser);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyTemplatedPayment()", e);
		}
	}

	/**
	 * Retrieve test data required for the test from excel sheet.
	 * 
	 * @param iTempRowNumber      - Row number in the ILV Template excel sheet
	 *                            containing data for the template.
	 * @param iTempRecRowNumber   - Row number in the ILV Template excel sheet
	 *                            containing data for the template recipient.
	 * @param iRecRowNumber       - Row number in the ILV Recipient excel sheet
	 *                            containing data for the master recipient.
	 * @param iPmtRowData         - Row number in the ILV Payment excel sheet
	 *                            containing the data for payment creation.
	 * @throws Exception Unable to extract data from excel sheet.
	 */
	public void getTestData(int iTempRowNumber, int iTempRecRowNumber, int iRecRowNumber, int iPmtRowData)
			throws Exception {

		// Every map read here is changed later by createTemplate and
		// verifyTemplatedPaymentCreation. This method must therefore run first.
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, iTempRowNumber);

		hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME, sILV_RECIPIENT_RECIPIENT,
				iRecRowNumber);

		hmCreateTempRec = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_RECIPIENT,
				iTempRecRowNumber);

		hmCreatePayment = Excel.getXlsRowContentAsMap(sILV_PAYMENT_FILENAME, sILV_PAYMENT_PAYMENT, iPmtRowData);
	}

	/**
	 * Create a template with recipient.
	 * 
	 * @throws Exception Unable to create template and add recipient.
	 */
	public void createTemplate(String sTemplateName) throws Exception {

		// Assign a unique master recipient name.
		hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName, "rec" + DateTime.setStartTime());

		// Modify template recipient name and account number.
		hmCreateTempRec.put(International_ILV_Recipients.sHmRecipientName, "rec" + DateTime.setStartTime());

		// Gives each run its own template recipient account number, so it does not clash with
		// recipients left by earlier runs.
		hmCreateTempRec.put("RecipientAccountNumber", Randomize.genDateBasedRandVal(10));

		// Assign template name.
		hmCreateTemplate.put("TemplateName", sTemplateName);

		// An existing recipient has to be created before the template uses it
		if (hmCreateTemplate.get("Recipient").equalsIgnoreCase("Existing")) {

			// Navigate to 'Recipients > Manage or Create Recipients' page.
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients,
					Payments_ManageRecipients.sILVRecipients);

			// Create an ILV master recipient.
			International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
		}

		// Navigate to 'Templates > Manage or Create Templates' page.
		Payments_TemplateCenter.navigateToManageOrCreateTemplate(Payments_TemplateCenter.sCreateIntTemplates,
				Payments_TemplateCenter.sLowValue);

		// Create an ILV template with details of an ILV recipient.
		International_ILV_Templates.createILVTemplate(hmCreateTemplate.get("Recipient"), hmCreateTemplate,
				hmCreateTempRec);

		// The submit button appears only after the template form has been filled in, so clicking
		// it right away could fail.
		International_ILV_Templates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);

		// Submit the template
		International_ILV_Templates.btnSubmitTemplate().click();

		// Verify successful transaction.
		OBCommon.verifySuccessfulSubmit();
	}

	/**
	 * Verify that the 'Create Payment from Template' payment page is displayed on
	 * the selection of a template.
	 * 
	 * @param sTemplateName - Name of the template.
	 * @throws Exception Unable to verify template creation page.
	 */
	public void verifyCreatePaymentPage(String sTemplateName) throws Exception {
		// Navigate to 'Payments > Template center' page.
		UOBAchPayments.navigateToTemplateCenterPage();

		// Search the template from the template list.
		Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);

		// Pauses so the search results can load before the create-payment link for the template is
		// clicked.
		Platform.sleep(Log.giAutomationShortTO);

		// Click on 'Create payment with this template' link
		Payments_TemplateCenter.createPayment(true, false, sTemplateName);

		// Waits for the payment form before checking the title, for the same reason as the preview
		// check.
		International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);

		// Validate page name.
		Log.altVerify(International_ILV_Payments.sILVPmtFromTempCreateHeader, OBCommon.stPageTitle().getText(), true,
				": page name validation");
	}

	/**
	 * Verify user activity report for a particular payment by a user.
	 * 
	 * @param iRepRowNumber   - Row number in the Report excel sheet containing
	 *                        details of the report.
	 * @param sPaymentNumber- Payment number of the required payment.
	 * @param sUserId         - User ID of the corporate user whose activity is
	 *                        reported.
	 * @throws Exception Unable to verify the user activity report details.
	 */
	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber, String sUserId) throws Exception {

		// Retrieve test data for user activity report page.
		hmAdminReport = Excel.getXlsRowContentAsMap(sILV_REPORT_FILENAME, sILV_REPORT_REPORT, iRepRowNumber);

		// Enter user id of the report.
		hmAdminReport.put(Admin_Reports.sUserId, sUserId);

		// Enter from date as today - 1 and payment reference number as payment number
		// present in the success message.
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(UOBAchPayments.sDateFormatMMddyyyy));

		// Together with the from-date of yesterday, this limits the report to this payment. A
		// payment made today is always inside the date range.
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);

		// Verify the details in the user activity report.
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);
	}

	/**
	 * Always executed irrespective of pass or fail.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all tests in the class, whether they passed or failed.
		Log.terminate();
	}

}
