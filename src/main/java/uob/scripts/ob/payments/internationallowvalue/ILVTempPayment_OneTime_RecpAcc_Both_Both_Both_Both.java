package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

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

/**
 * Group - ILV (International Low Value) Payment - this file contains the script
 * for 10 - Payment - GBS-39303_Create_ILV_Templated_Payment_Onetime_Mandetoryfields_
 * SelectExistingRecpt_RecptAccCurrency_StdRate_Both_Both_Both_Both_IT2_ILVDebits
 * 
 */
public class ILVTempPayment_OneTime_RecpAcc_Both_Both_Both_Both {

	//Test Data Hash Maps 
	Map<String, String> hmILVParameters,hmCOSSettings,
	hmUserEntFuncAccess,hmAccountDetails,hmCreateTemplate,
	hmCreateRecipient,hmCreatePayment,hmDataEntered,hmAdminReport;

	//Test data strings
	String sTemplateName, sPaymentType,sPaymentNumber,sRecipientName,sPaymentStatus; 
	
	//Test Data Constants - SAM
	int iNoOfRecipients;
	/**
	 * Each FILENAME/sheet pair names a workbook and a sheet in it, and each is passed as (file,
	 * sheet, row) to Excel.getXlsRowContentAsMap.
	 */
	final String sSAM_FE_FILENAME = "FeatureEnableParamsConfig";
	final String sSAM_FE_FE = "ILVParameters";
	final String sSAM_COS_FILENAME = "ConfigurationCOS";
	final String sSAM_COS_COS = "updatecos";
	final String sSAM_CE_FILENAME = "CreateUser";
	final String sSAM_CE_CE = "CustomFuncEntitlements";
	final String sSAM_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sSAM_ACCOUNT_ACCOUNT = "Account";

	//Test Data Constants - OB Templates
	final String sILV_TEMPLATE_FILENAME = "ILVTemplateUOB";
	final String sILV_TEMPLATE_TEMPLATE = "ILVTemplate";
	final String sILV_RECIPIENT_FILENAME = "ILVRecipientUOB";
	final String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";

	//Test Data Constants - OB Payments
	final String sILV_PAYMENT_FILENAME = "ILVPaymentUOB";
	final String sILV_PAYMENT_PAYMENT = "LowValuePayment";	
	
	//Test Data Constants - Admin Report
	final String sILV_REPORT_FILENAME = "Admin_Reports";
	final String sILV_REPORT_REPORT = "UserActivity";	

	/**
	 * Describes and assigns author to script,
	 * starts the driver and initializes the logs 
	 * @throws Exception 
	 */
	@BeforeClass
	public static void setUp() throws Exception 
	{
		// Index 0 of the stack trace is getStackTrace itself and index 1 is setUp, so this yields
		// this class's full name even though a static method has no getClass() to call.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription =" Verify a one time ILV payment can be created "
				+ "from a template and the report can be generated successfully";
		Log.gsScriptAuthor="Jane Doe";
		// Turns the dotted class name into a backslash path under the project. For example,
		// "uob.scripts.ob.X" becomes "uob\scripts\ob\X".
		Log.gsScriptTestArea= Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize(); 
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		// The corp id, user names and passwords used by every case below are read from UOBSetup,
		// so the properties must be loaded before the test runs.
		UOBSetup.loadUOBProperties();
	} 





	/**
	 *  This method will set the main test case handler and verify below test case:
	 *  (1) [CA-USD-debit]Verification 1: Verify the payment is created successfully from the template.
	 *  (2) [CA-CAD-debit]Verification 1: Verify the payment is created successfully from the template.
	 *  (3) [CA-CAD-credit]Verification 1: Verify the payment is created successfully from the template.
	 *  (4) [AU-AUD-credit]Verification 1: Verify the payment is created successfully from the template.
	 */
	@Test
	public void testILVTempPayment_OneTime_RecpAcc_Both_Both_Both_Both() 
	{	
		// Each verifyTemplatedPaymentCreation call catches its own exceptions, so a failing case
		// does not stop the later ones. This catch only sees errors from the calls made directly
		// here.
		try
		{

			/*******************************************************
			 * TC#1 - 10 - GBS-39303_Create_ILV_Templated_Payment_Onetime_Mandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Both_Both_Both_Both_IT2_ILVDebits
			 *******************************************************/
			Log.logBanner("TC#1 - 10 - GBS-39303_Create_ILV_Templated_Payment_"
					+ "Onetime_Mandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Both_Both_Both_Both_IT2_ILVDebits");

			//=====> (CA-USD-debit)Verification 1: Verify the payment is created successfully from the template.
			Log.startTestCase("(CA-USD-debit)Verification 1: Verify the payment is created successfully from the template.");			
			// The arguments are the template row, recipient row, payment row, report row and
			// payment type. Here that is template row 154, recipient row 4, payment row 126 and
			// report row 1.
			verifyTemplatedPaymentCreation(154,4,126,1,International_ILV_Payments.sDebitData);
		
			//=====> (CA-CAD-debit)Verification 1: Verify the payment is created successfully from the template.
			Log.startTestCase("(CA-CAD-debit)Verification 1: Verify the payment is created successfully from the template.");			
			verifyTemplatedPaymentCreation(155,1,127,1,International_ILV_Payments.sDebitData);

			//=====> (CA-CAD-credit)Verification 1: Verify the payment is created successfully from the template.
			Log.startTestCase("(CA-CAD-credit)Verification 1: Verify the payment is created successfully from the template.");			
			// The credit cases use sCreditData, which changes which fields
			// verifyTemplatedPmtReadOnlyFields checks.
			verifyTemplatedPaymentCreation(156,1,128,1,International_ILV_Payments.sCreditData);

			//=====> (AU-AUD-credit)Verification 1: Verify the payment is created successfully from the template.
			Log.startTestCase("(AU-AUD-credit)Verification 1: Verify the payment is created successfully from the template.");			
			verifyTemplatedPaymentCreation(157,5,129,1,International_ILV_Payments.sCreditData);

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in ILVTempPayment_OneTime_RecpAcc_Both_Both_Both_Both", e);
		}
		finally
		{
			// This runs even when a case fails, so the fourth user's approval entitlements are
			// reset in SAM after every run.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();

			//Reset all user approvals entitlements
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
		}
	}



	/****************************************************************************************************************
	 * Public class items
	 ****************************************************************************************************************/

	/**
	 * This method has been created for setting the preconditions for all the payments
	 * Variable to assign with preconditions
	 * @param iFERow
	 * @param iCOSRow
	 * @param iCERow
	 * @param iAccountRow
	 * @param bCreateAccount
	 * @throws Exception
	 */
	public void setSAMPreconditions(int iFERow,int iCOSRow,int iCERow,int iAccountRow, Boolean bCreateAccount) throws Exception {			

		//Assign variables to test data
		hmAccountDetails = Excel.getXlsRowContentAsMap(sSAM_ACCOUNT_FILENAME, sSAM_ACCOUNT_ACCOUNT, iAccountRow);		
		// These maps are read again on every call, replacing whatever the previous call left in
		// the fields.
		hmILVParameters = Excel.getXlsRowContentAsMap(sSAM_FE_FILENAME, sSAM_FE_FE, iFERow);		
		hmCOSSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_COS, iCOSRow);
		hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, sSAM_CE_CE, iCERow);

		//Set company ID
		hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey,UOBSetup.gsUOBCorpId);

		//Set the Preconditions
		International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, 
				hmUserEntFuncAccess, hmAccountDetails, bCreateAccount,UOBSetup.gsUOBCorpFourthUser);

	}


	/**
	 * This method will verify the templated payment workflow
	 * @param iTempRowNumber - int: Row number for test data
	 */
	public void verifyTemplatedPaymentCreation(int iTempRowNumber, int iRecRowNumber, int iPmtRowData,int iRepRowNumber,String sPaymentType) {

		// Any exception is logged and swallowed, so the rest of this case is skipped but the
		// caller goes on to the next case.
		try
		{

			//Get Test Data 
			getTestData(iTempRowNumber, iRecRowNumber, iPmtRowData);

			//Generate a new template name
			sTemplateName = "B3BOT-"+DateTime.setStartTime();
			// The expected payment status comes from the payment row and is checked in
			// Verification 2.
			sPaymentStatus = hmCreatePayment.get(International_ILV_Payments.sPaymentStatusTestData);

			// These columns identify which account, country, currency and amount subtype this case
			// covers, so a failure can be traced to its data row.
			Log.logScriptInfo( "Verification for templated payment with \n[Payment Account,Recipient Country,"
					+ "Recipient Currency,Amount SubType]: ["
					+ hmCreateTemplate.get("PaymentAccount")   + ","
					+ hmCreateTemplate.get("RecipientCountry") + ","
					+ hmCreateTemplate.get("RecipientCurrency")+ ","
					+ hmCreateTemplate.get("AmountSubType")   + "]");

			//Login again				
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

			//Create template for ILV Payment
			createTemplate(sTemplateName);
			
			//Create Payment From Template
			verifyCreatePaymentPage(sTemplateName);
			
			//Verify Read only fields
			International_ILV_Payments.verifyTemplatedPmtReadOnlyFields(sPaymentType,
					hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData));
						
			//Enter ILV Payment data
			International_ILV_Payments.enterDataPmntFromTemplate(hmCreatePayment);

			// Verify Read Only, Editable and disabled fields
			International_ILV_Payments.verifyRecAcctAmntEditability(hmCreatePayment.get(International_ILV_Payments.sAmountCurrencyTestData), 
					hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData), 
					hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData), 
					hmCreateTemplate.get("AmountType")); 

			//Enter payment amount		
			International_ILV_Payments.enterRecipientAmountInfo(hmCreatePayment, 
					Integer.parseInt(hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData)));

			//Get data entered for verification
			hmDataEntered = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();

			//Preview and continue payment
			International_ILV_Payments.previewAndSubmitPayment(false);

			//Wait for submit page button
			International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);			

			//Verify page title
			Log.altVerify(International_ILV_Payments.sILVPmtFromTempPreviewHeader,
					OBCommon.stPageTitle().getText(), true,": page name validation");

			//Verify preview data
			International_ILV_Payments.verifyPmtPreviewData(hmDataEntered,true);

			//Trigger submit button
			International_ILV_Payments.btnSubmitPayment().click();

			//Get created payment number 
			sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg(); 
			
			// The expected status from the payment row is appended directly to the label.
			Log.startTestCase("Verification 2: Verify the payment status is"+sPaymentStatus);

			// Perform Verification
			International_ILV_Payments.verifyPaymentStatus(
					International_ILV_Payments.getPaymentNumberFromSuccessMsg(),sPaymentStatus);		
			
			//Log start of test case
			Log.startTestCase("Verification 3: Verify the payment is displayed in the User Activity Report");

			// Verify User Activity report
			verifyUserActivityReport(iRepRowNumber,sPaymentNumber,UOBSetup.gsUOBCorpFourthUser);

		}
		catch(Exception e)
		{
			// The error is logged and the method returns normally, so the calling test does not
			// fail from here.
			Log.errorHandler("Error occurred in verifyTemplatedPayment()",e);	
		}
	}


	/**
	 * This method will set test data from excel
	 * @param iTempRowNumber: Row number for test data
	 * @param iRecRowNumber
	 * @param iPmtRowData
	 * @throws Exception: If test data retrieval fails 
	 */
	public void getTestData(int iTempRowNumber, int iRecRowNumber, int iPmtRowData) throws Exception {

		//Get template, recipient and payment test data
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, iTempRowNumber);
		// The recipient row is reloaded for each case because createTemplate overwrites its name
		// with a new time-based value.
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME, sILV_RECIPIENT_RECIPIENT, iRecRowNumber);
		// This row supplies the entered payment data, the expected status, the cross-currency flag
		// and the amount currency.
		hmCreatePayment = Excel.getXlsRowContentAsMap(sILV_PAYMENT_FILENAME, sILV_PAYMENT_PAYMENT, iPmtRowData);

	}


	/**
	 * This method create a template to be used in payment from template feature
	 * @param sTemplateName
	 * @throws Exception
	 */

	public void createTemplate(String sTemplateName) throws Exception {

		//Generate new recipient name
		hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName, "rec"+DateTime.setStartTime());

		//Put template name in hash map
		hmCreateTemplate.put("TemplateName", sTemplateName);		

		//Check if recipient is to be created
		if(hmCreateTemplate.get("Recipient").equalsIgnoreCase("Existing"))
		{
			// When the template row's Recipient column is "Existing", a new master recipient is
			// created first so the template can select it as an existing one. The column must be
			// present in the row, because a null value throws here.
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(
					Payments_ManageRecipients.sCreateRecipients, Payments_ManageRecipients.sILVRecipients);

			// Create ILV recipient
			International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
		}

		//Create ILV Template
		Payments_TemplateCenter.navigateToManageOrCreateTemplate(Payments_TemplateCenter.sCreateIntTemplates,Payments_TemplateCenter.sLowValue);

		//Create template and submit
		International_ILV_Templates.createILVTemplate(hmCreateTemplate.get("Recipient"), 
				hmCreateTemplate, hmCreateRecipient);

		//Wait for submit page button
		International_ILV_Templates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);

		//Trigger submit button
		International_ILV_Templates.btnSubmitTemplate().click();

		//Verify successful submit
		OBCommon.verifySuccessfulSubmit();

	}
	
	/**
	 * This method verify create payment page
	 * @param sTemplateName
	 * @throws Exception
	 */

	public void verifyCreatePaymentPage(String sTemplateName) throws Exception {

		//Navigate to template center page
		UOBAchPayments.navigateToTemplateCenterPage();

		//Search for template
		Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);

		//Wait for the page to load
		Platform.sleep(Log.giAutomationShortTO);

		//Trigger create payment
		Payments_TemplateCenter.createPayment(true, false, sTemplateName);

		//Wait for Contiue payment button
		International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);		

		//Assert page title
		Log.altVerify(International_ILV_Payments.sILVPmtFromTempCreateHeader,
				OBCommon.stPageTitle().getText(), true,": page name validation");		

	}


	/**
	 * This method will verify user activity report
	 * @param iRepRowNumber
	 * @param sPaymentNumber
	 * @param sUserId
	 * @throws Exception
	 */
	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber,String sUserId) throws Exception {

		//Get test data from excel
		hmAdminReport = Excel.getXlsRowContentAsMap(sILV_REPORT_FILENAME, sILV_REPORT_REPORT, iRepRowNumber);

		//Replace test data
		hmAdminReport.put(Admin_Reports.sUserId, sUserId);
		// The report range starts the day before today, so a payment made today is always inside
		// it.
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(UOBAchPayments.sDateFormatMMddyyyy));
		// The report is filtered by the payment number taken from the success message.
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);

		//Perform Verification
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport,hmAdminReport);

	}



	/**
	 *  This method will terminate the driver and
	 *  the logs after all tests of the script have run
	 *  @throws Exception 
	 */
	@AfterClass
	public static void tearDown() throws Exception
	{
		// Closes the logs opened in setUp once all tests in the class have run.
		Log.terminate();
	}

}
