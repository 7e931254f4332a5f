/*
 * JUnit test that checks a recurring International Low Value (ILV) payment can be created from a
 * template in the online banking app and then appears in the User Activity report. The test first
 * applies company settings through SAM, using rows from spreadsheet test data, and then runs
 * verifyTemplatedPaymentCreation twice with different row numbers. Each run loads rows into the
 * shared map fields through getTestData, which must happen before createTemplate or the payment
 * steps read those maps. A finally block logs back into SAM and restores all approval entitlements
 * for the fourth corporate user, whether the runs pass or fail.
 */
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
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both {

	/**
	 * Each map holds one spreadsheet row keyed by column name; later getTestData calls overwrite
	 * them, so every run sees only its own rows.
	 */
	Map<String, String> hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, hmCreateTemplate,
			hmCreateRecipient, hmCreatePayment, hmDataEntered, hmAdminReport, hmCreateTempRec;
	String sTemplateName, sPaymentType, sPaymentNumber, sRecipientName, sPaymentStatus;
	int iNoOfRecipients;

	/**
	 * File and sheet name pairs passed to Excel.getXlsRowContentAsMap; each FILENAME constant is
	 * paired with the sheet constant that follows it.
	 */
	final String sSAM_FE_FILENAME = "FeatureEnableParamsConfig", sSAM_FE_FE = "ILVParameters",
			sSAM_COS_FILENAME = "ConfigurationCOS", sSAM_COS_COS = "updatecos", sSAM_CE_FILENAME = "CreateUser",
			sSAM_CE_CE = "CustomFuncEntitlements", sSAM_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION",
			sSAM_ACCOUNT_ACCOUNT = "Account", sILV_TEMPLATE_FILENAME = "ILVTemplateUOB",
			sILV_TEMPLATE_TEMPLATE = "ILVTemplate", sILV_TEMPLATE_RECIPIENT = "ILVTempRecipient",
			sILV_RECIPIENT_FILENAME = "ILVRecipientUOB", sILV_RECIPIENT_RECIPIENT = "ILVRecipient",
			sILV_PAYMENT_FILENAME = "ILVPaymentUOB", sILV_PAYMENT_PAYMENT = "LowValuePayment",
			sILV_REPORT_FILENAME = "Admin_Reports", sILV_REPORT_REPORT = "UserActivity";

	@BeforeClass
	public static void setUp() throws Exception {
		// Index 1 of the stack trace is the frame of setUp itself, so this yields the fully
		// qualified name of this class inside a static method.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = " Verify a recurring ILV payment can be created from a template and the report can be generated successfully.";
		Log.gsScriptAuthor = "Alex Example";
		// Replacing dots with backslashes turns the package-qualified class name into a
		// Windows-style folder path under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both() {

		// Used only in the banner, to tie the log to its test data reference.
		String sTestDataRef = "GBS-39303_Create_ILV_Templated_Payment_Recurring_NonMandetoryfields_CreateNewRecpt_Templated_PaymentAcctCurency_StdRate_Credit_Credit_Credit_Both_IT2_ILVDebits";

		try {
			Log.logBanner("TC#1 - 6 - " + sTestDataRef);

			Log.startTestCase(
					"Verification 1: Verify the payment is created successfully from the template.");
			// Arguments are rows in the feature, COS, entitlement and account sheets; false means
			// no new account is created. The settings are applied once and shared by both runs
			// below.
			setSAMPreconditions(27, 18, 30, 13, false);
			// Rows are 148 for the template, 3 for the template recipient, 5 for the master
			// recipient, 118 for the payment and 1 for the report.
			verifyTemplatedPaymentCreation(148, 3, 5, 118, 1,
					International_ILV_Payments.sCreditData);

			Log.startTestCase(
					"Verification 1: Verify the payment is created successfully from the template.");
			// Second run uses other template, recipient and payment rows and relies on the SAM
			// settings applied before the first run.
			verifyTemplatedPaymentCreation(149, 24, 1, 119, 1,
					International_ILV_Payments.sCreditData);

		} catch (Exception e) {
			// The exception is logged instead of rethrown, and the finally block still restores
			// the entitlements.
			Log.errorHandler("Error occurred in ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both", e);
		} finally {
			// Undoes entitlement changes for the same fourth user that setSAMPreconditions passed
			// to International_ILV_Templates.setPreconditions.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
		}
	}

	/*********************************************************************************************************
	 * Method Name	:	setSAMPreconditions
	 *
	 * Description	:	Set pre-conditions before execution of the test script.
	 *
	 * Args			:	iFERow, iCOSRow, iCERow, iAccountRow - reference row numbers in spreadsheet
	 * 					bCreateAccount - indicates if a new account is to be created
	 *
	 * Returns		:	None
	 ********************************************************************************************************/
	public void setSAMPreconditions(int iFERow, int iCOSRow, int iCERow, int iAccountRow,
			Boolean bCreateAccount) throws Exception {

		// Each call reads one numbered row of the named sheet into a new map.
		hmAccountDetails = Excel.getXlsRowContentAsMap(sSAM_ACCOUNT_FILENAME, sSAM_ACCOUNT_ACCOUNT,
				iAccountRow);
		hmILVParameters = Excel.getXlsRowContentAsMap(sSAM_FE_FILENAME, sSAM_FE_FE, iFERow);
		hmCOSSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_COS, iCOSRow);
		hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, sSAM_CE_CE,
				iCERow);

		// Set current Corporate Id in COS Config test data
		hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

		// Set SAM Parameters prior to executing test
		International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails,
				bCreateAccount, UOBSetup.gsUOBCorpFourthUser);

	}

	/**
	 * Runs one complete scenario: load data, create the template, create a payment from it,
	 * preview, submit, then check the status and the report.
	 */
	public void verifyTemplatedPaymentCreation(int iTempRowNumber, int iTempRecRowNumber,
			int iRecRowNumber, int iPmtRowData, int iRepRowNumber, String sPaymentType) {
		try {
			// Must run first, because every later step reads the maps it fills.
			getTestData(iTempRowNumber, iTempRecRowNumber, iRecRowNumber, iPmtRowData);

			// A timestamp suffix gives each run a distinct template name, so the later template
			// search finds this template.
			sTemplateName = "C3BRec-" + DateTime.setStartTime();
			// The expected status is read from the payment row before the row is changed and is
			// compared after submission.
			sPaymentStatus = hmCreatePayment
					.get(International_ILV_Payments.sPaymentStatusTestData);

			// The ordering customer name and ID are replaced with generated values so that
			// repeated runs do not reuse the same data.
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustNameTestData,
					"or'" + Randomize.genDateBasedRandVal(7));
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustIDNumberTestData,
					String.valueOf(DateTime.setStartTime()));
			
			// The end date is filled in only when the number-of-payments column matches
			// sEndDateData. If that column is missing, get returns null, and the exception is
			// caught below.
			if (hmCreatePayment.get(International_ILV_Payments.sNumberOfPaymentsTestData)
					.equalsIgnoreCase(International_ILV_Payments.sEndDateData))
				hmCreatePayment.put(International_ILV_Payments.sPaymentEndDateTestData,
						DateTime.todayPlus(0, 1, 0));

			Log.logScriptInfo("Verification for templated payment with \n"
					+ "[Payment Account,Recipient Country,Recipient Currency,Amount SubType]: ["
					+ hmCreateTemplate.get("PaymentAccount") + ","
					+ hmCreateTemplate.get("RecipientCountry") + ","
					+ hmCreateTemplate.get("RecipientCurrency") + ","
					+ hmCreateTemplate.get("AmountSubType") + "]");

			// Logs in as the same fourth user whose entitlements are set up by SAM and restored in
			// the test's finally block.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser,
					UOBSetup.gsUOBCorpFourthPassword);

			// Create an ILV template.
			createTemplate(sTemplateName);

			// Verify Page is routed to Create Payment page.
			verifyCreatePaymentPage(sTemplateName);

			// Verify Read only fields are loaded from template.
			International_ILV_Payments.verifyTemplatedPmtReadOnlyFields(sPaymentType,
					hmCreatePayment.get(
							International_ILV_Payments.sCrossCurrencyTestData));

			// Enter the data from Recurring Templated Payment Info tab.
			International_ILV_Payments.enterDataPmntFromTemplate(hmCreatePayment);

			// Verify Recipient Account Amount Info tab.
			International_ILV_Payments.verifyRecAcctAmntEditability(
					hmCreatePayment.get(
							International_ILV_Payments.sAmountCurrencyTestData),
					hmCreateTemplate.get(
							International_ILV_Payments.sNoOfRecipientsTestData),
					hmCreatePayment.get(
							International_ILV_Payments.sCrossCurrencyTestData),
					hmCreateTemplate.get("AmountType"));

			// Enter data Recipient Account Amount Info tab.
			International_ILV_Payments.enterRecipientAmountInfo(hmCreatePayment,
					Integer.parseInt(hmCreateTemplate
							.get(International_ILV_Payments.sNoOfRecipientsTestData)));

			// Captures what was entered before submission, so verifyPmtPreviewData can compare it
			// with the preview page.
			hmDataEntered = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();

			// Click on Preview payment and Submit Payment
			International_ILV_Payments.previewAndSubmitPayment(false);

			// Verify page is routed to Preview page.
			International_ILV_Payments.btnSubmitPayment()
					.waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(International_ILV_Payments.sILVPmtFromTempPreviewHeader,
					OBCommon.stPageTitle().getText(), true, ": page name validation");

			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, true);

			International_ILV_Payments.btnSubmitPayment().click();

			// The payment number from the success message is used for both the status check and
			// the report lookup.
			sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

			Log.startTestCase("Verification 2: Verify the payment status is"
					+ sPaymentStatus);
			International_ILV_Payments.verifyPaymentStatus(sPaymentNumber, sPaymentStatus);

			Log.startTestCase("Verification 3: Verify the payment is displayed in the User Activity Report");
			verifyUserActivityReport(iRepRowNumber, sPaymentNumber,	UOBSetup.gsUOBCorpFourthUser);

		} catch (Exception e) {
			// Catching here means a failure in the first run still lets the second run in the test
			// method go ahead.
			Log.errorHandler("Error occurred in verifyTemplatedPayment()", e);

		}
	}

	/*********************************************************************************************************
	 * Method Name	:	getTestData
	 *
	 * Description	:	Gets ILV Test data from the ILV test data files.
	 *
	 * Args			:	iTempRowNumber, iTempRecRowNumber, iRecRowNumber, iPmtRowData - row numbers in spreadsheets
	 *
	 * Returns		:	None
	 ********************************************************************************************************/

	public void getTestData(int iTempRowNumber, int iTempRecRowNumber,
			int iRecRowNumber, int iPmtRowData) throws Exception {
		// The template and template-recipient rows come from the same workbook but from different
		// sheets.
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME,
				sILV_TEMPLATE_TEMPLATE, iTempRowNumber);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME,
				sILV_RECIPIENT_RECIPIENT, iRecRowNumber);
		hmCreateTempRec = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME,
				sILV_TEMPLATE_RECIPIENT, iTempRecRowNumber);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sILV_PAYMENT_FILENAME,
				sILV_PAYMENT_PAYMENT, iPmtRowData);
	}

	/*********************************************************************************************************
	 * Method Name	:	createTemplate
	 *
	 * Description	:	Creates an template
	 *
	 * Args			:	sTemplateName
	 *
	 * Returns		:	None
	 ********************************************************************************************************/
	public void createTemplate(String sTemplateName) throws Exception {
		// Recipient names get a timestamp suffix, and the template recipient gets a generated
		// 10-character account number, so that no new recipient repeats earlier data.
		hmCreateRecipient.put(
				International_ILV_Recipients.sHmRecipientName,
				"rec" + DateTime.setStartTime());
		hmCreateTempRec.put(
				International_ILV_Recipients.sHmRecipientName,
				"rec" + DateTime.setStartTime());
		hmCreateTempRec.put("RecipientAccountNumber",
				Randomize.genDateBasedRandVal(10));
		hmCreateTemplate.put("TemplateName", sTemplateName);

		// When the template row asks for an Existing recipient, a master recipient is created
		// first so the template can pick it. Any other value skips this step.
		if (hmCreateTemplate.get("Recipient").equalsIgnoreCase("Existing")) {
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(
					Payments_ManageRecipients.sCreateRecipients,
					Payments_ManageRecipients.sILVRecipients);
			International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
		}

		Payments_TemplateCenter.navigateToManageOrCreateTemplate(
				Payments_TemplateCenter.sCreateIntTemplates,
				Payments_TemplateCenter.sLowValue);
		// The Recipient column value is passed on, so the template applib can choose how the
		// recipient is added.
		International_ILV_Templates.createILVTemplate(
				hmCreateTemplate.get("Recipient"), hmCreateTemplate,
				hmCreateTempRec);

		// The wait makes sure the submit button is present before the click, which would otherwise
		// fail on a slow page load.
		International_ILV_Templates.btnSubmitTemplate()
				.waitForVisibility(Log.giAutomationLongTO);
		International_ILV_Templates.btnSubmitTemplate().click();

		OBCommon.verifySuccessfulSubmit();
	}

	/**
	 * Opens the template center, finds the new template by name and starts a payment from it, then
	 * checks that the create-payment page title is shown.
	 */
	public void verifyCreatePaymentPage(String sTemplateName) throws Exception {
		UOBAchPayments.navigateToTemplateCenterPage();
		Payments_TemplateCenter.searchTemplate(sTemplateName, true,
				false);
		// The short pause gives the search results time to settle before createPayment acts on
		// them.
		Platform.sleep(Log.giAutomationShortTO);
		Payments_TemplateCenter.createPayment(true, false,
				sTemplateName);

		International_ILV_Payments.btnContinuePaymentPreview()
				.waitForVisibility(Log.giAutomationLongTO);
		Log.altVerify(International_ILV_Payments.sILVPmtFromTempCreateHeader,
				OBCommon.stPageTitle().getText(), true, ": page name validation");
	}

	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber,
			String sUserId) throws Exception {
		// The report row gives the base filters, and user, from date and payment reference are
		// then overwritten with values from this run.
		hmAdminReport = Excel.getXlsRowContentAsMap(sILV_REPORT_FILENAME, sILV_REPORT_REPORT,
				iRepRowNumber);
		hmAdminReport.put(Admin_Reports.sUserId, sUserId);
		// The from date is yesterday, in the date format given by
		// UOBAchPayments.sDateFormatMMddyyyy, so a payment made today falls inside the report
		// range.
		hmAdminReport.put(Admin_Reports.sFromDate,DateTime.getCurrentDateMinusOne(UOBAchPayments.sDateFormatMMddyyyy));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
		// The same map is passed as both arguments.
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);

	}


	/************************************************************************************************************************
	 * Method Name			   :  tearDown
	 * Description			   :  Terminates logging after all tests have run
	 * Parameters			   :  NA
	 * Return Value			   :  N/A
	 ************************************************************************************************************************/
	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after every test in the class, closing the log that setUp opened.
		Log.terminate();
	}
}
