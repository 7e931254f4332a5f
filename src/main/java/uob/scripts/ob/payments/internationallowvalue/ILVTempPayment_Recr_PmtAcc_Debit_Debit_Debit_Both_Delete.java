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

/****************************************************************************************
 * Test Script Type: ILV 
 * 
 * Description: Verify an ILV payment can be created from the template and can be deleted
 *****************************************************************************************/
public class ILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Delete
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
	Map<String, String> hmCreateTempRec;
	
	String sTemplateName, sPaymentType, sPaymentNumber, sRecipientName, sPaymentStatus;
	int iNoOfRecipients;
	
	//Sam feature enable file name
	final String sSAM_FE_FILENAME = "FeatureEnableParamsConfig";
	
	//Sheet Name
	final String 	sSAM_FE_FE 		= "ILVParameters";
	
	//Sam company settings file name
	final String sSAM_COS_FILENAME = "ConfigurationCOS";
	
	//Sheet Name
	final String sSAM_COS_COS = "updatecos";
		
	//Sam Custom Entitlement file name
	final String sSAM_CE_FILENAME = "CreateUser";
	
	//Sheet Name
	final String 	sSAM_CE_CE 		= "CustomFuncEntitlements";
	
	//Sam account file name
	final String sSAM_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	
	//Sheet Name
	final String sSAM_ACCOUNT_ACCOUNT 	= "Account";
	
	final String 	sSAM_COS_TEMPCOS 		= "COSSettings";
	
	/**
	 * The template file holds two sheets, one for the template and one for the recipients entered
	 * inside the template.
	 */
	final String sILV_TEMPLATE_FILENAME = "ILVTemplateUOB";
	final String sILV_TEMPLATE_TEMPLATE = "ILVTemplate";
	final String sILV_TEMPLATE_RECIPIENT = "ILVTempRecipient";
	
	final String sILV_RECIPIENT_FILENAME = "ILVRecipientUOB";
	final String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";
	
	final String sILV_PAYMENT_FILENAME  = "ILVPaymentUOB";
	final String sILV_PAYMENT_PAYMENT = "LowValuePayment";
	
	final String sILV_REPORT_FILENAME  = "Admin_Reports";
	final String sILV_REPORT_REPORT = "UserActivity";
	 
	@BeforeClass
	public static void setUp() throws Exception
	{
		//Capture the Automation Script File Name and Test Case Description
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Verify an ILV payment can be created from a template and deleted and the report can be generated successfully for the payment.";
		Log.gsScriptAuthor = "Alex Tester";
		// Builds a folder path from the class name by turning dots into backslashes, e.g.
		// uob.scripts.ob.X becomes uob\scripts\ob\X after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		//One time test case set up i.e. Initialize and configuration of master data sheets
		Log.initialize();
		// Log must be initialized before the banner is written. The browser is started before the
		// setup properties are loaded.
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
		
	}
	
	@Test
	public void testILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Delete()
	{
		try
		{
			Log.logBanner("TC#1 - 4 - GBS-39303_Create_ILV_Templated_Payment_Recurring_deleteflow_NonMandetoryfields_CreateNewRecpt_Templated_PaymentAcctCurency_StdRate_Debit_Debit_Debit_Both_IT2_ILVDebits");
			Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
			// Row numbers for the feature-enable, COS, custom-entitlement and account sheets.
			// false means no account is created.
			setSAMPreconditions(26,20,29,13,false);
			
			//Verify for Template payment-Recurring
			verifyTemplatedPaymentCreation(145, 24, 1, 115, 4, International_ILV_Payments.sDebitData);
		}
		catch(Exception e)
		{
			// The error is only passed to the log handler here. The finally block still restores
			// entitlements.
			Log.errorHandler("Error occurred in ILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Delete", e);
		}
		finally
		{
			// Runs even when the flow above throws, so the fourth user is never left with the
			// custom entitlements applied in setSAMPreconditions; it logs in to SAM again because
			// the flow ends in an OB session.
			Log.logBanner("Revert custom entitlements and set full entitlements for the user");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
		}
	}
	
	/**
	 * Set the SAM admin preconditions for the ILV feature, company settings, user entitlements and account
	 * 
	 * @throws Exception
	 */
	public void setSAMPreconditions(int iFERow, int iCOSRow, int iCERow, int iAccountRow, Boolean bCreateAccount) throws Exception
	{
		hmAccountDetails = Excel.getXlsRowContentAsMap(sSAM_ACCOUNT_FILENAME, sSAM_ACCOUNT_ACCOUNT, iAccountRow);
		hmILVParameters = Excel.getXlsRowContentAsMap(sSAM_FE_FILENAME, sSAM_FE_FE , iFERow);
		hmCOSSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_COS, iCOSRow);
		hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, sSAM_CE_CE, iCERow);
		// The COSSettings row is fixed at 5 and does not come from the method arguments.
		hmCOSTempSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_TEMPCOS, 5);
		// The company ID always comes from the setup properties, whatever the COS sheet row holds,
		// so the settings go to the configured corporate.
		hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
		
		//Set precondition for ILV feature enable and account
		International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, bCreateAccount, UOBSetup.gsUOBCorpFourthUser);
		
		SAMCompany.setConfigInChangeCOSDefaults(hmCOSTempSettings);
	}
	
	/**
	 * Runs the whole template, payment, delete and report flow. Exceptions are caught and logged
	 * here, so the caller's catch block does not see them. The integer arguments are row numbers
	 * in the template, template recipient, recipient, payment and report sheets.
	 */
	public void verifyTemplatedPaymentCreation(int iTempRowNumber, int iTempRecRowNumber, int iRecRowNumber, int iPmtRowData, int iRepRowNumber, String sPaymentType)
	{
		try
		{ 
			//get the test data
			getTestData(iTempRowNumber, iTempRecRowNumber, iRecRowNumber, iPmtRowData);
			
			//use the current time to make the template name unique
			sTemplateName = "D3BRec-"+DateTime.setStartTime();
			// Read before the payment is entered, because Verification 2 compares the final status
			// against this sheet value.
			sPaymentStatus = hmCreatePayment.get(International_ILV_Payments.sPaymentStatusTestData);
			// The name gets the literal prefix or' (including the apostrophe) plus a 7-character
			// date-based random value, so each run enters a different name.
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustNameTestData, "or'"+Randomize.genDateBasedRandVal(7));
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustIDNumberTestData, String.valueOf(DateTime.setStartTime()));
			
			//Set the end date when the number of payments is given by an end date
			if(hmCreatePayment.get(International_ILV_Payments.sNumberOfPaymentsTestData).equalsIgnoreCase(International_ILV_Payments.sEndDateData))
			{
				// The end date is set only when the number-of-payments column holds the end-date
				// value. Otherwise the sheet row decides how the recurrence ends.
				hmCreatePayment.put(International_ILV_Payments.sPaymentEndDateTestData, DateTime.todayPlus(0, 1, 0));
			}

			Log.logScriptInfo("Verification for templated payment with \n[Payment Account,Recipient Country,Recipient Currency,Amount SubType]: "
					+ "["+hmCreateTemplate.get("PaymentAccount")+","+hmCreateTemplate.get("RecipientCountry")+","+hmCreateTemplate.get("RecipientCurrency")+","+hmCreateTemplate.get("AmountSubType")+"]");
					
			//Login to OB
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
			
			//create the template
			createTemplate(sTemplateName);
			
			//verify create payment page
			verifyCreatePaymentPage(sTemplateName);
			
			//Verify the read-only fields of the templated payment
			International_ILV_Payments.verifyTemplatedPmtReadOnlyFields(sPaymentType,hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData));
			 
			//Enter Templated Payment details on Recipients Detail and Payment Information page
			International_ILV_Payments.enterDataPmntFromTemplate(hmCreatePayment);
		
			//Verify the editability of the recipient account amounts
			International_ILV_Payments.verifyRecAcctAmntEditability(hmCreatePayment.get(International_ILV_Payments.sAmountCurrencyTestData),hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData),
					hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData),hmCreateTemplate.get("AmountType"));
			
			//Enter Recipients Amount Information
			International_ILV_Payments.enterRecipientAmountInfo(hmCreatePayment,Integer.parseInt(hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData)));
						
			//Store the selected data
			hmDataEntered = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
			
			//preview page
			International_ILV_Payments.previewAndSubmitPayment(false);
			
			//Wait for the submit button and verify the page header
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
			// The header is read only after the submit button is visible, so the page title
			// belongs to the preview page.
			Log.altVerify(International_ILV_Payments.sILVPmtFromTempPreviewHeader, OBCommon.stPageTitle().getText(), true, ": page name validation");
			
			//Verify the preview details and submit the payment
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, true);
			
			// Submit happens only after the preview data has been checked against the values
			// captured before the preview.
			International_ILV_Payments.btnSubmitPayment().click();
			
			//verify submit message and capture payment Ref. Number
			sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			
			Log.startTestCase("Verification 2: Verify the payment status is"+sPaymentStatus);
			
			//Verify the payment status
			International_ILV_Payments.verifyPaymentStatus(sPaymentNumber,sPaymentStatus);
					
			// The payment is created by the fourth user but deleted by the first user, so this
			// checks deletion by a user other than the creator.
			Log.startTestCase("Verification 3: Verify the payment can be deleted by another user and status of the payment after deletion");
			
			//Log in as another user, delete the payment and check the status of the payment
			International_ILV_Payments.logInAndDeleteAPayment(UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword, sPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
			
			// The report is checked for the first user, who did the delete, not for the fourth
			// user, who created the payment.
			Log.startTestCase("Verification 4: Verify the payment is displayed in the User Activity Report for user 2");
			
			//verify the report is generated successfully
			verifyUserActivityReport(iRepRowNumber, sPaymentNumber, UOBSetup.gsUOBCorpFirstUser);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in verifyTemplatedPayment()", e);
		}
	}

	/**
	 * Loads one spreadsheet row per map. Later steps overwrite some keys in these maps, so this
	 * has to run before any of those puts.
	 */
	public void getTestData(int iTempRowNumber, int iTempRecRowNumber, int iRecRowNumber, int iPmtRowData) throws Exception
	{
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, iTempRowNumber);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME, sILV_RECIPIENT_RECIPIENT, iRecRowNumber);
		hmCreateTempRec = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_RECIPIENT, iTempRecRowNumber);
		
		//get the test data for Payment tab
		hmCreatePayment = Excel.getXlsRowContentAsMap(sILV_PAYMENT_FILENAME, sILV_PAYMENT_PAYMENT, iPmtRowData);
	}
	
	/*Create template for ILV payment
	 * 
	 */
	public void createTemplate(String sTemplateName) throws Exception
	{
		//Set unique recipient names
		hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName, "rec"+DateTime.setStartTime());
		// Each recipient map gets its own call to setStartTime, with the same "rec" prefix for
		// both.
		hmCreateTempRec.put(International_ILV_Recipients.sHmRecipientName, "rec"+DateTime.setStartTime());
		
		//set a random recipient account number
		hmCreateTempRec.put("RecipientAccountNumber", Randomize.genDateBasedRandVal(10));
		
		//update the template name
		hmCreateTemplate.put("TemplateName", sTemplateName);
	
		//create a master recipient first when the template uses an existing recipient
		if(hmCreateTemplate.get("Recipient").equalsIgnoreCase("Existing"))
		{
			//navigate to create recipients page
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients, Payments_ManageRecipients.sILVRecipients);
			
			//create ILV recipient
			International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
		}
		
		//navigate to create template page
		Payments_TemplateCenter.navigateToManageOrCreateTemplate(Payments_TemplateCenter.sCreateIntTemplates, Payments_TemplateCenter.sLowValue);
					
		//input all details in the page
		International_ILV_Templates.createILVTemplate(hmCreateTemplate.get("Recipient"),hmCreateTemplate,hmCreateTempRec);
		
		//Submit the Template and verify success message.
		International_ILV_Templates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
		// The submit button is clicked only once it is visible, and the success message is then
		// checked on the page that follows.
		International_ILV_Templates.btnSubmitTemplate().click();		
		OBCommon.verifySuccessfulSubmit();
	}
	
	/*Verify Create Payment page for a template
	 * 
	 */
	public void verifyCreatePaymentPage(String sTemplateName) throws Exception
	{
		//Navigate to view template page.
		UOBAchPayments.navigateToTemplateCenterPage();	
		
		//search the template
		Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
		// A fixed pause between the template search and payment creation, on top of the wait
		// inside searchTemplate.
		Platform.sleep(Log.giAutomationShortTO);
		Payments_TemplateCenter.createPayment(true,false, sTemplateName);
		
		//Verify the page header
		International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
		// Waiting for the continue button first makes sure the create-payment page has loaded
		// before its title is read.
		Log.altVerify(International_ILV_Payments.sILVPmtFromTempCreateHeader, OBCommon.stPageTitle().getText(), true, ": page name validation");
		
	}
	

	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber, String sUserId) throws Exception
	{
		//get the test data
		hmAdminReport = Excel.getXlsRowContentAsMap(sILV_REPORT_FILENAME, sILV_REPORT_REPORT, iRepRowNumber);
		
		//update the user id, from date and Payment ref no
		hmAdminReport.put(Admin_Reports.sUserId, sUserId);
		// The report range starts the day before the current date, in MMddyyyy, so it covers the
		// activity done in this run.
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(UOBAchPayments.sDateFormatMMddyyyy));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
		
		//Verify admin report get generated successfully
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);
		
	}
	
	@AfterClass
	public static void tearDown() throws Exception
	{
		// Runs once after all tests in the class.
		Log.terminate();
	}
}
