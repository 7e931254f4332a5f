/*
 * A JUnit test that drives the online banking app in a browser. It creates an international
 * low-value payment from a template, submits it, has a second user approve it, and then checks the
 * user activity report. setUp prepares logging, the browser and properties once, and the test
 * method then applies admin-side preconditions before running verifyTemplatedPaymentCreation twice
 * with different spreadsheet rows. Each run fills the shared instance maps through getTestData,
 * and createTemplate, verifyCreatePaymentPage and verifyUserActivityReport then read and modify
 * them, so getTestData must come first. After the test body, the finally block resets the fourth
 * user's approval entitlements in the admin console.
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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Approve {

	/**
	 * Each map holds one spreadsheet row returned by Excel.getXlsRowContentAsMap. They are
	 * instance fields shared across methods and reassigned on every load, so the second payment
	 * run starts from fresh rows and not from values the first run modified.
	 */
	Map<String, String> hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, hmCOSTempSettings, hmCreateTemplate, hmCreateRecipient, hmCreatePayment, hmDataEntered, hmAdminReport, hmCreateTempRec;
	String sTemplateName, sPaymentType, sPaymentNumber, sRecipientName, sPaymentStatus;
	int iNoOfRecipients;

	/**
	 * Workbook and sheet names are used in pairs when loading rows; the COS workbook supplies two
	 * sheets, updatecos and COSSettings.
	 */
	final String sSAM_FE_FILENAME = "FeatureEnableParamsConfig";
	final String sSAM_FE_FE = "ILVParameters";
	final String sSAM_COS_FILENAME = "ConfigurationCOS";
	final String sSAM_COS_COS = "updatecos";
	final String sSAM_CE_FILENAME = "CreateUser";
	final String sSAM_CE_CE = "CustomFuncEntitlements";
	final String sSAM_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sSAM_ACCOUNT_ACCOUNT = "Account";
	final String sSAM_COS_TEMPCOS = "COSSettings";

	/**
	 * The template workbook provides both the template sheet and the sheet of recipients added
	 * inside a template.
	 */
	final String sILV_TEMPLATE_FILENAME = "ILVTemplateUOB";
	final String sILV_TEMPLATE_TEMPLATE = "ILVTemplate";
	final String sILV_TEMPLATE_RECIPIENT = "ILVTempRecipient";

	final String sILV_RECIPIENT_FILENAME = "ILVRecipientUOB";
	final String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";

	final String sILV_PAYMENT_FILENAME = "ILVPaymentUOB";
	final String sILV_PAYMENT_PAYMENT = "LowValuePayment";
	final String sILV_REPORT_FILENAME = "Admin_Reports";
	final String sILV_REPORT_REPORT = "UserActivity";

	@BeforeClass
	public static void setUp() throws Exception {
		// Index 1 of the stack trace is the frame of setUp itself, which gives this class's fully
		// qualified name from a static method that has no instance to ask.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = " Verify a recurring ILV payment can be created from a template and approved and the report can be generated successfully";
		Log.gsScriptAuthor = "Jane Doe";
		// The dotted class name becomes a backslash-separated path under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		// The browser is started once for the class, and every later login in the test reuses it.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Approve() {
		try {
			Log.logBanner("TC#1 - 8 - GBS-39303_Create_ILV_Templated_Payment_Recurring_Approvflow_NonMandetoryfields_CreateNewRecpt_Templated_PaymentAcctCurency_StdRate_Credit_Credit_Credit_Both_IT2_ILVDebits");
			Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
			// Preconditions are applied once and shared by both payment runs; false is passed on
			// as bCreateAccount, so no account is created.
			setSAMPreconditions(27, 21, 30, 13, false);
			// Arguments are the template row, template-recipient row, master-recipient row,
			// payment row and report row, plus the payment type used for the read-only field
			// check.
			verifyTemplatedPaymentCreation(150, 3, 5, 122, 4, International_ILV_Payments.sCreditData);
			Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
			// The second run uses different template, recipient and payment rows but the same
			// report row 4.
			verifyTemplatedPaymentCreation(151, 24, 1, 123, 4, International_ILV_Payments.sCreditData);

		} catch (Exception e) {
			// verifyTemplatedPaymentCreation catches its own exceptions, so a failure in the first
			// run is logged there and the second run still happens. Mainly exceptions from
			// setSAMPreconditions reach this handler.
			Log.errorHandler("Error occurred in ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Approve", e);
		} finally {
			// Runs even when the body fails, and sets all approval entitlements for the fourth
			// user, who is the same user handed to setPreconditions.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
		}
	}

	public void setSAMPreconditions(int iFERow, int iCOSRow, int iCERow, int iAccountRow, Boolean bCreateAccount) throws Exception {
		hmAccountDetails = Excel.getXlsRowContentAsMap(sSAM_ACCOUNT_FILENAME, sSAM_ACCOUNT_ACCOUNT, iAccountRow);
		hmILVParameters = Excel.getXlsRowContentAsMap(sSAM_FE_FILENAME, sSAM_FE_FE, iFERow);
		hmCOSSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_COS, iCOSRow);
		hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, sSAM_CE_CE, iCERow);
		// Unlike the other rows, this one is always read from fixed row 5, whatever the caller
		// passes.
		hmCOSTempSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_TEMPCOS, 5);

		// The company ID in the COS row is overwritten with the configured corporate ID, so the
		// COS update targets the test company whatever the spreadsheet holds.
		hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
		International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, bCreateAccount, UOBSetup.gsUOBCorpFourthUser);

	}

	/**
	 * Creates a template, builds a payment from it, previews and submits it, checks its status,
	 * has the first user approve it and checks the report. Any exception is logged and swallowed,
	 * so the caller continues with its next case.
	 */
	public void verifyTemplatedPaymentCreation(int iTempRowNumber, int iTempRecRowNumber, int iRecRowNumber, int iPmtRowData,int iRepRowNumber, String sPaymentType) {
		try {
			getTestData(iTempRowNumber, iTempRecRowNumber, iRecRowNumber, iPmtRowData);
			// A start-time suffix keeps the template name distinct between runs;
			// verifyCreatePaymentPage later searches for this exact name.
			sTemplateName = "C3BRec-" + DateTime.setStartTime();
			// The expected status is read from the payment row before later steps add keys to the
			// map.
			sPaymentStatus = hmCreatePayment.get(International_ILV_Payments.sPaymentStatusTestData);

			//Setting fields as per dynamic variables
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustNameTestData, "or'" + Randomize.genDateBasedRandVal(7));
			// Ordering customer ID is filled from the start time so the field gets a fresh value
			// on every run.
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustIDNumberTestData, String.valueOf(DateTime.setStartTime()));
			// The number-of-payments column must be present, or equalsIgnoreCase throws a
			// NullPointerException, which the catch below logs. When it matches the end-date
			// option, an end date from DateTime.todayPlus(0, 1, 0) is set.
			if (hmCreatePayment.get(International_ILV_Payments.sNumberOfPaymentsTestData).equalsIgnoreCase(International_ILV_Payments.sEndDateData)) {
				hmCreatePayment.put(International_ILV_Payments.sPaymentEndDateTestData, DateTime.todayPlus(0, 1, 0));
			}
			Log.logScriptInfo("Verification for templated payment with \n[Payment Account,Recipient Country,Recipient Currency,Amount SubType]: [" + hmCreateTemplate.get("PaymentAccount") + ","
					+ hmCreateTemplate.get("RecipientCountry") + "," + hmCreateTemplate.get("RecipientCurrency") + "," + hmCreateTemplate.get("AmountSubType") + "]");

			// Login to the OB application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

			// 1. Create Template
			createTemplate(sTemplateName);

			// 2. Create Payment from template and verify the create payment page is displayed
			verifyCreatePaymentPage(sTemplateName);

			// 3. Verify predefined settings of Templated Payment
			International_ILV_Payments.verifyTemplatedPmtReadOnlyFields(sPaymentType, hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData));

			// 4. Enter data for payments created from template
			International_ILV_Payments.enterDataPmntFromTemplate(hmCreatePayment);

			// 5.Verify Recipient and Account Amount Edit-ability
			International_ILV_Payments.verifyRecAcctAmntEditability(hmCreatePayment.get(International_ILV_Payments.sAmountCurrencyTestData), hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData),
					hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData), hmCreateTemplate.get("AmountType"));

			// 6.Enter recipient amount data and capture the entered payment data
			International_ILV_Payments.enterRecipientAmountInfo(hmCreatePayment, Integer.parseInt(hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData)));
			// Values are read back from the form after entry, so the preview is compared with what
			// the page actually holds and not with the spreadsheet row.
			hmDataEntered = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();

			// 6.Preview the Payment
			International_ILV_Payments.previewAndSubmitPayment(false);
			(International_ILV_Payments.btnSubmitPayment()).waitForVisibility(Log.giAutomationLongTO);

			// The page title must equal the preview-from-template header before the preview data
			// is compared.
			Log.altVerify(International_ILV_Payments.sILVPmtFromTempPreviewHeader, (OBCommon.stPageTitle()).getText(), true, ": page name validation");
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, true);
			
			//* 7. Submit the payment
			International_ILV_Payments.btnSubmitPayment().click();

			//* 8. Verify Payment Status
			sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			Log.startTestCase("Verification 2: Verify the payment status is" + sPaymentStatus);
			//Verify the payment status in Payment Center
			International_ILV_Payments.verifyPaymentStatus(sPaymentNumber, sPaymentStatus);

			//Approve the payment by another user and verify the payment status
			Log.startTestCase("Verification 3: Verify the payment can be approved by another user and status of the payment after approval");
			// The first user logs in and approves, and the payment is expected to reach Scheduled
			// status afterwards.
			International_ILV_Payments.logInAndpproveAPayment(UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword, sPaymentNumber, Payments_PaymentCenter.sStatusScheduled);
			
			//Verify Payment appears in User Activity Report for first user
			Log.startTestCase("Verification 4: Verify the payment is displayed in the User Activity Report for user 2");
			// The report is checked for the approving first user, not for the fourth user who
			// created the payment.
			verifyUserActivityReport(iRepRowNumber, sPaymentNumber, UOBSetup.gsUOBCorpFirstUser);
						

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyTemplatedPayment()", e);
		}
	}
	
	/**
	 * Reassigns the four template, recipient and payment maps from their workbooks; the report row
	 * is loaded later and separately.
	 */
	public void getTestData(int iTempRowNumber, int iTempRecRowNumber, int iRecRowNumber, int iPmtRowData)
			throws Exception {
		// Each call replaces the previous map, discarding any keys that an earlier run put into
		// it.
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, iTempRowNumber);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME, sILV_RECIPIENT_RECIPIENT, iRecRowNumber);
		hmCreateTempRec = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_RECIPIENT, iTempRecRowNumber);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sILV_PAYMENT_FILENAME, sILV_PAYMENT_PAYMENT, iPmtRowData);
		
	}
	
	/**
	 * Gives both recipient rows start-time-based names and the template recipient a random
	 * 10-digit account number, then creates and submits the template. The master recipient row is
	 * only used when the template's Recipient column is Existing.
	 */
	public void createTemplate(String sTemplateName) throws Exception {
		// Modify recipient details
		hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName, "rec" + DateTime.setStartTime());
		hmCreateTempRec.put(International_ILV_Recipients.sHmRecipientName, "rec" + DateTime.setStartTime());
		hmCreateTempRec.put("RecipientAccountNumber", Randomize.genDateBasedRandVal(10));
		hmCreateTemplate.put("TemplateName", sTemplateName);
		
		//Create a master recipient first when the template uses an existing recipient
		if (hmCreateTemplate.get("Recipient").equalsIgnoreCase("Existing")) {
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients, Payments_ManageRecipients.sILVRecipients);
			International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
		}
		Payments_TemplateCenter.navigateToManageOrCreateTemplate(Payments_TemplateCenter.sCreateIntTemplates, Payments_TemplateCenter.sLowValue);
		International_ILV_Templates.createILVTemplate(hmCreateTemplate.get("Recipient"), hmCreateTemplate, hmCreateTempRec);
		(International_ILV_Templates.btnSubmitTemplate()).waitForVisibility(Log.giAutomationLongTO);
		International_ILV_Templates.btnSubmitTemplate().click();
		// Confirms the submit succeeded before the caller looks the template up by name.
		OBCommon.verifySuccessfulSubmit();

	}
	public void verifyCreatePaymentPage(String sTemplateName) throws Exception {
		// Opens the template center, finds the new template by name, and starts a payment from it.
		UOBAchPayments.navigateToTemplateCenterPage();
		Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
		// A short fixed pause sits between the search and createPayment.
		Platform.sleep(Log.giAutomationShortTO);
		Payments_TemplateCenter.createPayment(true, false, sTemplateName);
		(International_ILV_Payments.btnContinuePaymentPreview()).waitForVisibility(Log.giAutomationLongTO);
		Log.altVerify(International_ILV_Payments.sILVPmtFromTempCreateHeader, (OBCommon.stPageTitle()).getText(), true, ": page name validation");
	}
	/**
	 * Loads a report row and overrides the user ID, the start date and the payment reference
	 * before verifying the report.
	 */
	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber, String sUserId) throws Exception {
		hmAdminReport = Excel.getXlsRowContentAsMap(sILV_REPORT_FILENAME, sILV_REPORT_REPORT, iRepRowNumber);

		hmAdminReport.put(Admin_Reports.sUserId, sUserId);
		// Yesterday's date in MMddyyyy format is used as the From date, so the report range
		// includes payments made today.
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(UOBAchPayments.sDateFormatMMddyyyy));

		//Update Payment reference number
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
		// The same map is passed for both arguments.
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);
	}

	@AfterClass
	public static void tearDown() throws Exception {

		// Closes out logging for the script after every test in the class has run.
		Log.terminate();
	}
}
