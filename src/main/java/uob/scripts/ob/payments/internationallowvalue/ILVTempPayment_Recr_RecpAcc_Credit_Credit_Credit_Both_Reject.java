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

public class ILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both_Reject 
{
	Map<String, String> hmILVParameters;
	Map<String, String> hmCOSSettings;
	Map<String, String> hmUserEntFuncAccess;
	Map<String, String> hmAccountDetails;
	Map<String, String> hmCOSTempSettings;
	Map<String, String> hmCreateTemplate;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmCreatePayment;
	Map<String, String> hmDataEntered;
	Map<String, String> hmAdminReport;
		
	String sTemplateName;
	String sPaymentType;
	String sPaymentNumber;
	String sRecipientName;
	String sPaymentStatus;
	int iNoOfRecipients;
	
	final String sSAM_FE_FILENAME = "FeatureEnableParamsConfig";
	final String sSAM_FE_FE = "ILVParameters";
	final String sSAM_COS_FILENAME = "ConfigurationCOS";
	final String sSAM_COS_COS = "updatecos";
	final String sSAM_CE_FILENAME = "CreateUser";
	final String sSAM_CE_CE = "CustomFuncEntitlements";
	final String sSAM_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sSAM_ACCOUNT_ACCOUNT = "Account";
	final String sSAM_COS_TEMPCOS = "COSSettings";
	
	final String sILV_TEMPLATE_FILENAME = "ILVTemplateUOB";
	final String sILV_TEMPLATE_TEMPLATE = "ILVTemplate";
	final String sILV_RECIPIENT_FILENAME = "ILVRecipientUOB";
	final String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";
	final String sILV_PAYMENT_FILENAME = "ILVPaymentUOB";
	final String sILV_PAYMENT_PAYMENT = "LowValuePayment";
	final String sILV_REPORT_FILENAME = "Admin_Reports";
	final String sILV_REPORT_REPORT = "UserActivity";
	
	@BeforeClass
	public static void setUp() throws Exception
	{
		// Stack element 0 is the getStackTrace call itself, so element 1 is setUp and yields this
		// class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Verify a recurring ILV payment can be created from a template and rejected and the report can be generated successfull";
		Log.gsScriptAuthor = "Jane Doe";
		// The dots of the class name become backslashes, so the test area is the project path
		// followed by the package folders, such as uob\scripts\ob\payments\...
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	/* 
	 * 1. Setup SAM pre-conditions
	 * 2. Verify the payment is created successfully from the template
	 * 3. Verify the payment status
	 * 4. Verify the payment can be rejected by another user and status of the payment after rejection
	 * 5. Verify the payment is displayed in the User Activity Report for user 2 
	 */
	@Test
	public void testILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both_Reject()
	{
	    // Both verifications share this try, and the finally block resets the fourth user's
	    // approval entitlements in SAM whether or not they fail.
	    try
		{
	    	// GBS-39303	1. Create ILV Templated payment from Existing/New Recipients -Reject flow -PaymentAccount Credit Currency -Recipient Account Credit Currency
			Log.logBanner("TC#1 - 7 - GBS-39303_Create_ILV_Templated_Payment_Recurring_rejectflow_NonMandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Credit_Credit_Credit_Both_IT2_ILVDebits");
			Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
			// The arguments are spreadsheet row numbers for the feature settings, COS,
			// entitlements and account sheets; false means no account is created.
			setSAMPreconditions(27, 21, 30, 13, false );
			// Each run reads its own template, recipient, payment and report rows, so this call
			// and the next one are independent data sets.
			verifyTemplatedPaymentCreation(146, 5, 120, 3, International_ILV_Payments.sCreditData);
			Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
			verifyTemplatedPaymentCreation(147, 1, 121, 3, International_ILV_Payments.sCreditData);
			
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in ILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both_Reject", e);
		}
		finally
		{
			// The fourth user is the one passed to setPreconditions, so its approval entitlements
			// are restored here.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
		}
	}
	
	
	/*
	 * Set the SAM pre-conditions - creating an account, setting up en/disable functionality etc.
	 */
	public void setSAMPreconditions(int iFERow, int iCOSRow, int iCERow, int iAccountRow, Boolean bCreateAccount ) throws Exception
	{
		hmAccountDetails = Excel.getXlsRowContentAsMap(sSAM_ACCOUNT_FILENAME, sSAM_ACCOUNT_ACCOUNT, iAccountRow);
		hmILVParameters = Excel.getXlsRowContentAsMap(sSAM_FE_FILENAME, sSAM_FE_FE, iFERow);
		hmCOSSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_COS, iCOSRow);
		hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, sSAM_CE_CE, iCERow);
		// The COSSettings row is always 5, whatever rows the caller passes.
		hmCOSTempSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_TEMPCOS, 5);
		
		// This replaces the spreadsheet's company ID with the configured corporate ID before the
		// preconditions are applied.
		hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
		
		International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, bCreateAccount, UOBSetup.gsUOBCorpFourthUser);
		
		// The COS defaults are changed only after setPreconditions has finished.
		SAMCompany.setConfigInChangeCOSDefaults(hmCOSTempSettings);
	}
	/*
	 * Verify the payment is created successfully from the template
	 */
	public void verifyTemplatedPaymentCreation (int iTempRowNumber, int iRecRowNumber, int iPmtRowData, int iRepRowNumber,String sPaymentType)
	{
		// Exceptions are logged here rather than thrown, so a failure in one run still lets the
		// next run in the test method start.
		try
		{	
			// Get test data from Excel
			getTestData(iTempRowNumber, iRecRowNumber, iPmtRowData);
			// The start time makes each template name unique, so the template search on the next
			// page finds only this template.
			sTemplateName = "C3BRecR-" + DateTime.setStartTime();
			sPaymentStatus = hmCreatePayment.get(International_ILV_Payments.sPaymentStatusTestData);
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustNameTestData, "or'" + Randomize.genDateBasedRandVal(7));
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustIDNumberTestData, String.valueOf(DateTime.setStartTime()));
			
			// When the number-of-payments cell holds the end-date option, the recurring payment
			// gets an end date instead of a count.
			if (hmCreatePayment.get(International_ILV_Payments.sNumberOfPaymentsTestData).equalsIgnoreCase(International_ILV_Payments.sEndDateData))
			{
				hmCreatePayment.put(International_ILV_Payments.sPaymentEndDateTestData, DateTime.todayPlus(0, 1, 0));
			}
			
			Log.logScriptInfo("Verification for templated payment with [Payment Account,Recipient Country,Recipient Currency,Amount SubType]: ["
					+ hmCreateTemplate.get("PaymentAccount") + "," 
					+ hmCreateTemplate.get("RecipientCountry") + "," 
					+ hmCreateTemplate.get("RecipientCurrency") + "," 
					+ hmCreateTemplate.get("AmountSubType") + "]");
			
					
			// The fourth user creates the template and the payment, and the first user rejects it
			// below.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
			
			
			// 1. Create a template
			createTemplate(sTemplateName);
			
			// 2. Navigate to  the continue payment page
			verifyCreatePaymentPage(sTemplateName);
			
			// 3.  Verify read-only fields on the continue payment page
			International_ILV_Payments.verifyTemplatedPmtReadOnlyFields(sPaymentType, hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData));
			
			// 4. Set Payment Information
			International_ILV_Payments.enterDataPmntFromTemplate(hmCreatePayment);
			
			// 5. Verify that the recipient amount and Payment Amount fields are editable properly on the payment page
			International_ILV_Payments.verifyRecAcctAmntEditability(hmCreatePayment.get(International_ILV_Payments.sAmountCurrencyTestData), hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData), hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData), hmCreateTemplate.get("AmountType"));
			
			// 6. Enter the recipient amount information on the payment page
			International_ILV_Payments.enterRecipientAmountInfo(hmCreatePayment, Integer.parseInt(hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData)));
			
			// 7. Get all the entered payments data on the page
			hmDataEntered = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
			
			// 8. Go to preview page
			International_ILV_Payments.previewAndSubmitPayment(false); 
			// The preview title is read only after the submit button shows, so the page has
			// finished loading.
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
				
			// 9. Verify the payment data on preview page
			Log.altVerify(International_ILV_Payments.sILVPmtFromTempPreviewHeader, OBCommon.stPageTitle().getText(), true, ": page name validation");
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, true);
			
			// 10. Submit the created payment and get the payment number
			International_ILV_Payments.btnSubmitPayment().click();
			// This number is used for the status check, the approval action and the report lookup.
			sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
		
			// 11. Verify the payment status
			Log.startTestCase("Verification 2: Verify the payment status is" +sPaymentStatus);
			International_ILV_Payments.verifyPaymentStatus(sPaymentNumber,sPaymentStatus);
									
			// 12. Verify the payment can be rejected by another user and status of the payment after rejection
			Log.startTestCase("Verification 3: Verify the payment can be rejected by another user and status of the payment after rejection");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sTableAll, sPaymentNumber, Payments_PaymentCenter.sRejectPayment, true);
			International_ILV_Payments.verifyPaymentStatus(International_ILV_Payments.getPaymentNumberFromSuccessMsg(), Payments_PaymentCenter.sStatusRejected);
		
			// 13. Verify the payment is displayed in the User Activity Report for user 2
			Log.startTestCase("Verification 4: Verify the payment is displayed in the User Activity Report for user 2");
			// The report is checked for the first user, the one who acted on the payment.
			verifyUserActivityReport(iRepRowNumber ,sPaymentNumber, UOBSetup.gsUOBCorpFirstUser);
			}
	catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifyTemplatedPayment()", e);
		}
	}
	/*
	 * Get Test Data from Excel
	 */
	public void getTestData(int iTempRowNumber, int iRecRowNumber, int iPmtRowData) throws Exception
	{
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, iTempRowNumber);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME, sILV_RECIPIENT_RECIPIENT, iRecRowNumber);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sILV_PAYMENT_FILENAME, sILV_PAYMENT_PAYMENT, iPmtRowData);
	}
	/*
	 * 1. Create an ILV Template OB
	 */
	public void createTemplate(String sTemplateName) throws Exception 
	{
		
		// The recipient name is made unique on every run and always passed to createILVTemplate,
		// even when no master recipient is created.
		hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName , "rec" + DateTime.setStartTime());
		hmCreateTemplate.put("TemplateName" , sTemplateName);
		
		// a. Navigate to the create recipients page when an existing recipient is to be used
		if(hmCreateTemplate.get("Recipient").equalsIgnoreCase("Existing"))
		{
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.
					sCreateRecipients, Payments_ManageRecipients.sILVRecipients);

			// b. Create ILV Recipients for Templated Payments
			International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient); 

		}		
		Payments_TemplateCenter.navigateToManageOrCreateTemplate(Payments_TemplateCenter.sCreateIntTemplates, 
				Payments_TemplateCenter.sLowValue);

		International_ILV_Templates.createILVTemplate( hmCreateTemplate.get("Recipient"),	hmCreateTemplate,hmCreateRecipient);
		International_ILV_Templates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
		International_ILV_Templates.btnSubmitTemplate().click();
		
		// Verify successful submit message
		OBCommon.verifySuccessfulSubmit();
		}

	/*
	 * 2. Navigate to the continue payment page and verify its page title
	 */	
	public void verifyCreatePaymentPage(String sTemplateName) throws Exception 
	{
		// a. Navigate to template center page and search existing template
		UOBAchPayments.navigateToTemplateCenterPage();		
		Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);	
		// The pause gives the search results time to appear before a payment is created from them.
		Platform.sleep(Log.giAutomationShortTO);
		
		// b. Verify the continue payment page
		Payments_TemplateCenter.createPayment(true, false, sTemplateName);
		International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
		Log.altVerify(International_ILV_Payments.sILVPmtFromTempCreateHeader, OBCommon.stPageTitle().getText(), true,					": page name validation");
	}


	/*
	 * Verify the payment is displayed in the User Activity Report for user 2
	 */
	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber, String sUserId ) throws Exception
	{
		hmAdminReport = Excel.getXlsRowContentAsMap(sILV_REPORT_FILENAME, sILV_REPORT_REPORT, iRepRowNumber);
		hmAdminReport.put(Admin_Reports.sUserId, sUserId);
		// The report starts from yesterday so a payment made today falls inside the date range.
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(UOBAchPayments.sDateFormatMMddyyyy));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
		
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport,hmAdminReport);
	}
	
	
	/*
	 * Tear down method
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{
		// This runs once, after every test in the class.
		Log.terminate();
	}
	
}
