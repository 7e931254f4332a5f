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

public class ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Delete {
	Map<String, String> hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails,hmCOSTempSettings,
			hmCreateTemplate, hmCreateRecipient, hmCreatePayment, hmDataEntered, hmAdminReport, hmCreateTempRec;
	String sTemplateName,sPaymentType, sPaymentNumber, sRecipientName, sPaymentStatus;
	int iNoOfRecipients;
	
	final String 
					  sSAM_FE_FILENAME = "FeatureEnableParamsConfig",
					  sSAM_FE_FE = "ILVParameters",

					  sSAM_COS_FILENAME = "ConfigurationCOS",
					  sSAM_COS_COS = "updatecos",

					  sSAM_CE_FILENAME = "CreateUser",
					  sSAM_CE_CE = "CustomFuncEntitlements",

					  sSAM_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION",
					  sSAM_ACCOUNT_ACCOUNT = "Account",
					  sSAM_COS_TEMPCOS = "COSSettings",

					  sILV_TEMPLATE_FILENAME = "ILVTemplateUOB",
					  sILV_TEMPLATE_TEMPLATE = "ILVTemplate",
					  sILV_TEMPLATE_RECIPIENT="ILVTempRecipient",

					  sILV_RECIPIENT_FILENAME ="ILVRecipientUOB",
					  sILV_RECIPIENT_RECIPIENT ="ILVRecipient",

					  sILV_PAYMENT_FILENAME = "ILVPaymentUOB",
					  sILV_PAYMENT_PAYMENT = "LowValuePayment",

					  sILV_REPORT_FILENAME = "Admin_Reports",
					  sILV_REPORT_REPORT = "UserActivity";

	@BeforeClass
	public static void setUp() throws Exception {
		// Index 0 of the stack trace is the getStackTrace frame itself, so index 1 is this setUp
		// frame; that gives the class name from a static method, where getClass() is not
		// available.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1]
				.getClassName();
		Log.gsScriptDescription = "Verify an ILV payment can be created from a "
									+ "template and deleted and the report can be generated successfully ";
		Log.gsScriptAuthor = "Alex Sample";
		// The dotted class name is turned into a backslash-separated path under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Delete() {
		try {
			Log.logBanner("TC#1 - 9 - GBS-39303_Create_ILV_Templated_Payment_Recurring_deleteflow_NonMandetoryfields_CreateNewRecpt_"
					+ "Templated_PaymentAcctCurency_StdRate_Credit_Credit_Credit_Both_IT2_ILVDebits");

			Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
			// The SAM preconditions are set only once, so both verifications below run under the
			// same feature, COS, entitlement and account setup.
			setSAMPreconditions(27, 21, 30, 13, false);
			verifyTemplatedPaymentCreation(152, 3, 5, 124, 5,International_ILV_Payments.sCreditData);
			
			// This second run uses other template, template-recipient and payment rows but the
			// same report row 5.
			Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
			verifyTemplatedPaymentCreation(153, 24, 1, 125, 5,International_ILV_Payments.sCreditData);
			

		} catch (Exception e) {
			Log.errorHandler("Error occurred in ILVTempPayment_Recr_PmntAcc_"
					+ "Credit_Credit_Credit_Both_Delete", e);
		} finally {
			// Restore all approval entitlements for the fourth user in SAM
		    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	        SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);

		}

	}

	/**
	 * Sets the SAM preconditions
	 * 
	 * @param iFERow
	 *            Data row in the Feature enables component sheet
	 * @param iCOSRow
	 *            Data row in the Company Service component sheet
	 * @param iCERow
	 *            Data row in the Create Employee component sheet
	 * @throws Exception
	 */
	public void setSAMPreconditions(int iFERow, int iCOSRow, int iCERow,
									int iAccountRow, Boolean bCreateAccount) throws Exception {
		hmAccountDetails = Excel.getXlsRowContentAsMap(
				sSAM_ACCOUNT_FILENAME, sSAM_ACCOUNT_ACCOUNT, iAccountRow);
		hmILVParameters = Excel.getXlsRowContentAsMap(sSAM_FE_FILENAME, 
				sSAM_FE_FE, iFERow);
		hmCOSSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, 
				sSAM_COS_COS, iCOSRow);
		hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, 
				sSAM_CE_CE, iCERow);
		// The temporary COS settings always come from row 5, whatever rows the caller passes.
		hmCOSTempSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, 
				sSAM_COS_TEMPCOS, 5);
		
		// Update the Corp ID into the COS data
		hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

		// This must come after the Corp ID is put into the COS data above, or the COS settings
		// would lack the company ID.
		International_ILV_Templates.setPreconditions(hmILVParameters, 
				hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails,bCreateAccount, 
				UOBSetup.gsUOBCorpFourthUser);
		
		// The temporary COS defaults are applied only after the main preconditions are set.
		SAMCompany.setConfigInChangeCOSDefaults(hmCOSTempSettings);
	}

	/**
	 * Verify that the payment details are copied the template in Templated mode
	 * 
	 * @param iTempRowNumber
	 *            The test data row number from the excel sheet for the template
	 * @param iTempRecRowNumber
	 * 			  The test data row number from the excel sheet for the recipient created
	 * 			  within template
	 * @param iRecRowNumber
	 *            The test data row number from the excel sheet for the recipient
	 *            created
	 * @param iPmtRowData
	 *            The test data row number from the excel sheet for the payment
	 *            created
	 * @param iRepRowNumber
	 *            The test data row number from the excel sheet for the
	 *            User activity report
	 */
	public void verifyTemplatedPaymentCreation(int iTempRowNumber, int iTempRecRowNumber, 
			int iRecRowNumber, int iPmtRowData, int iRepRowNumber,String sPaymentType) {
		try {

			// Data setup
			getTestData(iTempRowNumber,iTempRecRowNumber,iRecRowNumber, iPmtRowData);
			// The start-time suffix keeps each template name unique, so searchTemplate finds only
			// this one.
			sTemplateName = "C3BRecD" + "-" + DateTime.setStartTime();
			// This holds the expected status after submit, taken from the payment row before the
			// map is changed below.
			sPaymentStatus = hmCreatePayment
					.get(International_ILV_Payments.sPaymentStatusTestData);

			// Set ordering customer details
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustNameTestData,
					"or'" + Randomize.genDateBasedRandVal(7));
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustIDNumberTestData,
					String.valueOf(DateTime.setStartTime()));
			
			// The NumberOfPayments column must be present, since a missing key gives null here.
			// When it holds the end-date choice, a payment end date is added.
			if (hmCreatePayment.get(International_ILV_Payments.sNumberOfPaymentsTestData)
					.equalsIgnoreCase(International_ILV_Payments.sEndDateData)) {
				hmCreatePayment.put(
						International_ILV_Payments.sPaymentEndDateTestData,
						DateTime.todayPlus(0, 1, 0));
			}

			// Create a template
			Log.logScriptInfo("Verification for templated payment with \n"
					+ "[Payment Account-Recipient Country-Recipient Currency-Amount SubType]: "
					+ hmCreateTemplate.get("PaymentAccount") + ","
					+ hmCreateTemplate.get("RecipientCountry") + ","
					+ hmCreateTemplate.get("RecipientCurrency") + ","
					+ hmCreateTemplate.get("AmountSubType"));

			// The fourth user creates the template and payment; the first user deletes it later,
			// which checks deletion by another user.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
			createTemplate(sTemplateName);
			verifyCreatePaymentPage(sTemplateName);

			// verify read only fields
			International_ILV_Payments.verifyTemplatedPmtReadOnlyFields(sPaymentType,
					hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData));

			// Enter Payment Information and verify editable fields
			International_ILV_Payments.enterDataPmntFromTemplate(hmCreatePayment);

			// Verify editability and enter payment account amount fields
			International_ILV_Payments.verifyRecAcctAmntEditability(
					hmCreatePayment.get(International_ILV_Payments.sAmountCurrencyTestData),
					hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData),
					hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData),
					hmCreateTemplate.get("AmountType"));
			// The NoOfRecipients column must hold a plain integer, or parseInt throws and the
			// catch below ends this verification.
			International_ILV_Payments.enterRecipientAmountInfo(hmCreatePayment, 
					Integer.parseInt(hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData)));

			// Preview and submit the payment
			hmDataEntered = International_ILV_Payments
					.getSelectedPaymentDataIntoHashMap();
			International_ILV_Payments.previewAndSubmitPayment(false);
			// The title is read only once the submit button is visible, so it comes from the
			// preview page.
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(
					Log.giAutomationLongTO);
			Log.altVerify(
					International_ILV_Payments.sILVPmtFromTempPreviewHeader,
					OBCommon.stPageTitle().getText(), true,": page name validation");
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered,true);
			International_ILV_Payments.btnSubmitPayment().click();
			// This payment number is the key for the status check, the delete and the report
			// search that follow.
			sPaymentNumber = International_ILV_Payments.
					getPaymentNumberFromSuccessMsg();
	
			Log.startTestCase("Verification 2: Verify the payment status is"
					+ sPaymentStatus);
			International_ILV_Payments.verifyPaymentStatus(
					sPaymentNumber, sPaymentStatus);
			
			Log.startTestCase("Verification 3: Verify the payment can be deleted by "
					+ "another user and status of the payment after deletion");
			International_ILV_Payments.logInAndDeleteAPayment(
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword, 
					sPaymentNumber, Payments_PaymentCenter.sStatusDeleted);
			
			// The report is searched for the first user, since that user did the delete.
			Log.startTestCase("Verification 4: Verify the payment is displayed in the User Activity Report for user 2");
			//Navigate to the Report.Verify Report data
			verifyUserActivityReport(iRepRowNumber,sPaymentNumber,UOBSetup.gsUOBCorpFirstUser);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyTemplatedPayment()", e);
		}
	}

	/**
	 * Get the test data from the excel sheet
	 * 
	 * @param iTempRowNumber
	 *            The test data row number from the excel sheet for the template
	 * @param iRecRowNumber
	 *            The test data row number from the excel sheet for the recipient
	 *            created
	 * @param iPmtRowData
	 *            The test data row number from the excel sheet for the payment
	 *            created
	 * @throws Exception
	 */
	public void getTestData(int iTempRowNumber, int iTempRecRowNumber, 
			int iRecRowNumber, int iPmtRowData) throws Exception {
		hmCreateTemplate = Excel.getXlsRowContentAsMap(
				sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, iTempRowNumber);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(
				sILV_RECIPIENT_FILENAME, sILV_RECIPIENT_RECIPIENT, iRecRowNumber);
		hmCreateTempRec = Excel.getXlsRowContentAsMap(
				sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_RECIPIENT, iTempRecRowNumber);
		hmCreatePayment = Excel.getXlsRowContentAsMap(
				sILV_PAYMENT_FILENAME, sILV_PAYMENT_PAYMENT, iPmtRowData);
	}

	/**
	 * Create a template.
	 * @param sTemplateName - Name of the template that is created
	 * @throws Exception
	 */
	public void createTemplate(String sTemplateName) throws Exception {
		
		// Both recipient names take a start-time suffix so repeated runs do not reuse a name.
		hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName, 
				"rec" + DateTime.setStartTime());  
		hmCreateTempRec.put(International_ILV_Recipients.sHmRecipientName,
				"rec" + DateTime.setStartTime());
		hmCreateTempRec.put("RecipientAccountNumber", Randomize.genDateBasedRandVal(10));
		hmCreateTemplate.put("TemplateName", sTemplateName);
		// A master recipient is created first only when the template row picks an existing
		// recipient. Otherwise createILVTemplate gets the recipient data from hmCreateTempRec.
		if(hmCreateTemplate.get("Recipient").equalsIgnoreCase("Existing")) {
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients,
					Payments_ManageRecipients.sILVRecipients);
			International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
		}

		Payments_TemplateCenter.navigateToManageOrCreateTemplate(
				Payments_TemplateCenter.sCreateIntTemplates,
				Payments_TemplateCenter.sLowValue);
		International_ILV_Templates.createILVTemplate(hmCreateTemplate.get("Recipient"), hmCreateTemplate, hmCreateTempRec);
		// The wait makes sure the submit button is shown before it is clicked.
		International_ILV_Templates.btnSubmitTemplate().waitForVisibility(
				Log.giAutomationLongTO);
		International_ILV_Templates.btnSubmitTemplate().click();

		// Verify the template was created + workflow
		OBCommon.verifySuccessfulSubmit();

	}

	/**
	 * Navigates to the template center page and verifies that the user is in
	 * the payment page
	 * 
	 * @param sTemplateName
	 *            Name of the template created
	 * @throws Exception
	 */
	public void verifyCreatePaymentPage(String sTemplateName) throws Exception {

		UOBAchPayments.navigateToTemplateCenterPage();
		Payments_TemplateCenter.searchTemplate(sTemplateName, true,false);
		// A short pause after the search gives the results time to show before createPayment acts
		// on them.
		Platform.sleep(Log.giAutomationShortTO);
		Payments_TemplateCenter.createPayment(true,false, sTemplateName);
		International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
		Log.altVerify(International_ILV_Payments.sILVPmtFromTempCreateHeader,
				OBCommon.stPageTitle().getText(), true,": page name validation");

	}
	
	/**
	 * Verify successful transactions by user in User Activity Report
	 * @param iRepRowNumber - Excel row number for the User Activity Report
	 * @param sPaymentNumber - Payment reference number
	 * @throws Exception
	 */
	public void verifyUserActivityReport(int iRepRowNumber,String sPaymentNumber,
			String sUserId) throws Exception {

		hmAdminReport = Excel.getXlsRowContentAsMap(
				sILV_REPORT_FILENAME, sILV_REPORT_REPORT, iRepRowNumber);
		hmAdminReport.put(Admin_Reports.sUserId,sUserId);
		// The report starts from yesterday, in MMddyyyy form, so the window surely covers the
		// payment made today.
		hmAdminReport.put(
				Admin_Reports.sFromDate,
				DateTime.getCurrentDateMinusOne(UOBAchPayments.sDateFormatMMddyyyy));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
		// The same map is passed as both arguments.
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport,hmAdminReport);

	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}

}
