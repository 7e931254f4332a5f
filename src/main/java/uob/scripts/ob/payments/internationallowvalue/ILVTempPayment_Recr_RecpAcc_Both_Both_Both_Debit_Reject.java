/*
 * Runs a browser-driven JUnit scenario in which a corporate user builds an international low value
 * (ILV) template, creates and submits a payment from it, and a second user rejects that payment.
 * Preconditions are set once in SAM from spreadsheet rows. The four verifications then run in
 * turn, each reading fresh rows into the shared map fields through getTestData before
 * createTemplate, verifyCreatePaymentPage and verifyUserActivityReport consume and change them.
 * Each verification catches its own errors, so one failure does not stop the later ones, and the
 * finally block always restores the fourth user's approval entitlements in SAM.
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

public class ILVTempPayment_Recr_RecpAcc_Both_Both_Both_Debit_Reject {

	/**
	 * Each map holds one spreadsheet row keyed by column name; these fields carry data between the
	 * helper methods and are replaced on every verification.
	 */
	Map<String, String> hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, hmCOSTempSettings, hmCreateTemplate, hmCreateRecipient, hmCreatePayment, hmDataEntered,hmAdminReport,hmCreateTempRec;
	String sTemplateName, sPaymentType, sPaymentNumber, sRecipientName, sPaymentStatus;
	int iNoOfRecipients;

	/**
	 * Each FILENAME constant is the first argument and the constant after it the second argument
	 * to Excel.getXlsRowContentAsMap, alongside a row number.
	 */
	final String sSAM_FE_FILENAME = "FeatureEnableParamsConfig";
	final String sSAM_FE_FE = "ILVParameters";

	final String sSAM_COS_FILENAME = "ConfigurationCOS";
	final String sSAM_COS_COS = "updatecos";

	final String sSAM_CE_FILENAME = "CreateUser";
	final String sSAM_CE_CE = "CustomFuncEntitlements";

	final String sSAM_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sSAM_ACCOUNT_ACCOUNT = "Account";

	/**
	 * Sheet of the COS file that setSAMPreconditions always reads at row 5.
	 */
	final String sSAM_COS_TEMPCOS = "COSSettings";

	final String sILV_TEMPLATE_FILENAME = "ILVTemplateUOB";
	final String sILV_TEMPLATE_TEMPLATE = "ILVTemplate";
	/**
	 * Template recipient rows sit in the same file as the template rows.
	 */
	final String sILV_TEMPLATE_RECIPIENT = "ILVTempRecipient";
	final String sILV_RECIPIENT_FILENAME = "ILVRecipientUOB";
	final String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";
	final String sILV_PAYMENT_FILENAME = "ILVPaymentUOB";
	final String sILV_PAYMENT_PAYMENT = "LowValuePayment";
	
	final String sILV_REPORT_FILENAME = "Admin_Reports";
	final String sILV_REPORT_REPORT = "UserActivity";
	
	

	/**
	 * initialze report and browser
	 * 
	 * @throws Exception
	 */
	@BeforeClass
	public static void setUp() throws Exception {

		// Stack frame 1 is setUp itself, so this yields this test class's name, which then becomes
		// a backslash-separated test area path.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Verify a recurring ILV payment can be created from a template and rejected and the report can be generated successfully.";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		// Loads the UOBSetup globals (corporate ID, users, passwords) that every later login
		// relies on.
		UOBSetup.loadUOBProperties();

	}

	// ---------------------------------------- Test Methods
	// -----------------------------------------------------//

	/**
	 * Verify a recurring ILV Templated payment can be created with
	 * Reject flow
	 */
	@Test
	public void testILVTempPayment_Recr_RecpAcc_Both_Both_Both_Debit_Reject() {
		// An exception from setSAMPreconditions lands in the catch below and skips all four
		// verifications; errors inside a verification are caught within it.
		try {
			
			Log.logBanner(
					"TC#1 - 12 - GBS-39303_Create_ILV_Templated_Payment_Recurring_rejectflow_NonMandetoryfields_CreateNewRecpt_Templated_PaymentAcctCurency_StdRate_Both_Both_Both_Debit_IT2_ILVDebits");
				
				Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
				// Rows 28, 22, 31 and 13 select the feature, COS, entitlement and account data;
				// false passes bCreateAccount through to setPreconditions. This runs once for all
				// four verifications.
				setSAMPreconditions(28, 22, 31, 13, false);
				// Arguments are the template, template recipient, recipient, payment and report
				// rows; the payment type comes from the same template row as the first argument.
				// Calls two to four change only these rows.
				verifyTemplatedPaymentCreation(162,24,4,134,3,Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, 162).get(International_ILV_Payments.sPaymentTypeTestData));
				
				Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
				verifyTemplatedPaymentCreation(163,24,1,135,3,Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, 163).get(International_ILV_Payments.sPaymentTypeTestData));
				
				Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
				verifyTemplatedPaymentCreation(164,24,1,136,3,Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, 164).get(International_ILV_Payments.sPaymentTypeTestData));
				
				Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
				verifyTemplatedPaymentCreation(165,3,5,137,3,Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, 165).get(International_ILV_Payments.sPaymentTypeTestData));
				
				
			

		} catch (Exception e) {
			Log.errorHandler("Error occurred in ILVTempPayment_Recr_RecpAcc_Both_Both_Both_Debit_Reject", e);
		} finally {
			// Runs even after a failure, so the fourth user gets all approval entitlements back
			// whatever state the test left.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
		}
	}

	// ----------------------------------------Test Helper Methods
	// -------------------------------------------------------//
	public void setSAMPreconditions(int iFERow, int iCOSRow, int iCERow, int iAccountRow, Boolean bCreateAccount)
			throws Exception {
		// Reads all precondition rows first, then forces the company ID so the COS update applies
		// to the configured corporate rather than the one in the sheet.
		hmAccountDetails = Excel.getXlsRowContentAsMap(sSAM_ACCOUNT_FILENAME, sSAM_ACCOUNT_ACCOUNT, iAccountRow);
		hmILVParameters = Excel.getXlsRowContentAsMap(sSAM_FE_FILENAME, sSAM_FE_FE, iFERow);
		hmCOSSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_COS, iCOSRow);
		hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, sSAM_CE_CE, iCERow);
		hmCOSTempSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_TEMPCOS, 5);

		hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

		International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess,
				hmAccountDetails, bCreateAccount, UOBSetup.gsUOBCorpFourthUser);
		// Applies the temporary COS defaults only after the main preconditions are set.
		SAMCompany.setConfigInChangeCOSDefaults(hmCOSTempSettings);

	}

	public void verifyTemplatedPaymentCreation(int iTempRowNumber,int iTempRecRowNumber,int iRecRowNumber,int iPmtRowData,int iRepRowNumber,String sPaymentType) {
		try {

			getTestData(iTempRowNumber,iTempRecRowNumber,iRecRowNumber,iPmtRowData);
			// The same name is later used to search the template center, so creation and lookup
			// must share this value.
			sTemplateName="D3BRec-"+DateTime.setStartTime();
			// Reads the expected post-submit status before the payment map is modified.
			sPaymentStatus=hmCreatePayment.get(International_ILV_Payments.sPaymentStatusTestData);
			
			// Replaces the sheet values with generated ones; the name includes an apostrophe.
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustNameTestData, "or'"+Randomize.genDateBasedRandVal(7));
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustIDNumberTestData, String.valueOf(DateTime.setStartTime()));
			// When the number-of-payments column matches sEndDateData, ignoring case, the
			// recurrence gets an end date from DateTime.todayPlus(0, 1, 0); otherwise no end date
			// is set here.
			if(hmCreatePayment.get(International_ILV_Payments.sNumberOfPaymentsTestData).equalsIgnoreCase(International_ILV_Payments.sEndDateData)){
				hmCreatePayment.put(International_ILV_Payments.sPaymentEndDateTestData, DateTime.todayPlus(0, 1, 0));
			}
			
			Log.logScriptInfo("Verification for templated payment with \n"
					+ "[Payment Account,Recipient Country,Recipient Currency,Amount SubType]: [" + hmCreateTemplate.get("PaymentAccount") + ","
					+ hmCreateTemplate.get("RecipientCountry")+ "," + hmCreateTemplate.get("RecipientCurrency") + "," + hmCreateTemplate.get("AmountSubType")+"]");
			// The fourth user creates the template and payment; a different user rejects it later.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
			
			// The template must exist before the template center search in verifyCreatePaymentPage
			// can find it.
			createTemplate(sTemplateName);
			verifyCreatePaymentPage(sTemplateName);
			
			International_ILV_Payments.verifyTemplatedPmtReadOnlyFields(sPaymentType,hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData));
			International_ILV_Payments.enterDataPmntFromTemplate(hmCreatePayment);
			// Editability depends on the payment's amount currency and cross-currency flag
			// together with the template's recipient count and amount type.
			International_ILV_Payments.verifyRecAcctAmntEditability(hmCreatePayment.get(International_ILV_Payments.sAmountCurrencyTestData), hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData),hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData),hmCreateTemplate.get("AmountType"));
			// The template's recipient count cell is parsed as an int; a non-numeric cell throws
			// and is caught below.
			International_ILV_Payments.enterRecipientAmountInfo(hmCreatePayment,Integer.parseInt(hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData)));
			// Captures the entered values before preview so verifyPmtPreviewData can compare the
			// preview against them.
			hmDataEntered=International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
			International_ILV_Payments.previewAndSubmitPayment(false);
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(International_ILV_Payments.sILVPmtFromTempPreviewHeader,OBCommon.stPageTitle().getText(), true, ": page name validation");
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered,true);
			
			International_ILV_Payments.btnSubmitPayment().click();
			// This payment number drives the status check, the rejection and the report lookup.
			sPaymentNumber=International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			Log.startTestCase("Verification 2: Verify the payment status is"+sPaymentStatus);
			International_ILV_Payments.verifyPaymentStatus(sPaymentNumber,sPaymentStatus);
			
			Log.startTestCase("Verification 3: Verify the payment can be rejected by another user and status of the payment after rejection");
			// Switching to the first user supplies the second party who rejects.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sTableAll, sPaymentNumber,Payments_PaymentCenter.sRejectPayment, true);
			// The status check uses the number parsed from the rejection success message, not
			// sPaymentNumber.
			International_ILV_Payments.verifyPaymentStatus(International_ILV_Payments.getPaymentNumberFromSuccessMsg(), Payments_PaymentCenter.sStatusRejected);
			
			Log.startTestCase("Verification 4: Verify the payment is displayed in the User Activity Report for user 2");
			// The report is queried for the first user because that user performed the rejection.
			verifyUserActivityReport(iRepRowNumber,sPaymentNumber,UOBSetup.gsUOBCorpFirstUser);
			
			
		} catch (Exception e) {
			// Logs and returns, so the caller goes on to the next verification.
			Log.errorHandler("Error occurred in verifyTemplatedPayment()", e);
		}

	}

	/**
	 * Replaces all four data maps; must run before createTemplate, which edits two of them.
	 */
	public void getTestData(int iTempRowNumber,int iTempRecRowNumber,int iRecRowNumber,int iPmtRowData) throws Exception {
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, iTempRowNumber);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME, sILV_RECIPIENT_RECIPIENT, iRecRowNumber);
		hmCreateTempRec = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_RECIPIENT, iTempRecRowNumber);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sILV_PAYMENT_FILENAME, sILV_PAYMENT_PAYMENT, iPmtRowData);
	}
	
	public void createTemplate(String sTemplateName) throws Exception{
		
		// Each template gets a newly named recipient, so reruns do not reuse an earlier recipient
		// name.
		hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName, "rec"+DateTime.setStartTime());
		hmCreateTemplate.put("TemplateName", sTemplateName);
		
		// Only for "Existing" is a master recipient created first, so the template can select it;
		// other values go straight to createILVTemplate with the template recipient row.
		if(hmCreateTemplate.get("Recipient").equalsIgnoreCase("Existing")){

			Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients,
					Payments_ManageRecipients.sILVRecipients);
			International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
		}
		Payments_TemplateCenter.navigateToManageOrCreateTemplate(Payments_TemplateCenter.sCreateIntTemplates,Payments_TemplateCenter.sLowValue);
		International_ILV_Templates.createILVTemplate(hmCreateTemplate.get("Recipient"),hmCreateTemplate,hmCreateTempRec);
		// Waits for the submit button before clicking; OBCommon.verifySuccessfulSubmit then checks
		// the result.
		International_ILV_Templates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
		International_ILV_Templates.btnSubmitTemplate().click();
		OBCommon.verifySuccessfulSubmit();
	}
	
	public void verifyCreatePaymentPage(String sTemplateName) throws Exception {
		
		UOBAchPayments.navigateToTemplateCenterPage();
		// The short sleep gives the search results time to show before createPayment acts on the
		// found template.
		Payments_TemplateCenter.searchTemplate(sTemplateName,true,false);
		Platform.sleep(Log.giAutomationShortTO);
		Payments_TemplateCenter.createPayment(true, false, sTemplateName);
		// The visible continue button marks the create page as loaded before the header check.
		International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
		Log.altVerify(International_ILV_Payments.sILVPmtFromTempCreateHeader,OBCommon.stPageTitle().getText(), true, ": page name validation");
		
	}
	
	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber,String sUserId) throws Exception{
		
		// Adds user, start date and payment number to the report row so the search targets this
		// user's action on this payment.
		hmAdminReport = Excel.getXlsRowContentAsMap(sILV_REPORT_FILENAME,sILV_REPORT_REPORT,iRepRowNumber);
		hmAdminReport.put(Admin_Reports.sUserId, sUserId);
		// The start date is the day before today in UOBAchPayments.sDateFormatMMddyyyy, so an
		// action from today falls inside the range.
		hmAdminReport.put(Admin_Reports.sFromDate,DateTime.getCurrentDateMinusOne(UOBAchPayments.sDateFormatMMddyyyy));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
		// The same map is passed as both arguments.
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);
	}

	/**
	 * Terminates log object
	 * 
	 * @throws Exception
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the log opened in setUp.
		Log.terminate();
	}
}
