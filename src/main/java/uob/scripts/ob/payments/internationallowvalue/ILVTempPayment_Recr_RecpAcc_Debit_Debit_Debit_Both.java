/*
 * Runs a JUnit end-to-end check that an international low value recurring payment can be created
 * from a newly built template and then found in the User Activity Report. Class-level setup starts
 * logging and the browser. The single test first sets company and user entitlements in SAM, logs
 * in as the fourth corporate user, and then runs verifyTemplatedPaymentCreation twice with
 * different spreadsheet rows. Each run loads its rows into the instance maps, builds a template,
 * creates and submits a payment from it, and checks its status and the report. A finally block
 * gives the user full approval entitlements again.
 */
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
 * Test Description: This test will verify an ILV recurring payment can be created from a template <br> 
 * and that the payment is shown in the User Activity Report.<br>  
 */

public class ILVTempPayment_Recr_RecpAcc_Debit_Debit_Debit_Both {
	
	/**
	 * Per-run state shared between verifyTemplatedPaymentCreation and its helpers; each call of
	 * that method overwrites the template name and the payment number.
	 */
	String sTemplateName;
	String sPaymentType;
	String sPaymentNumber;
	String sRecipientName;
	Map<String, String> hmDataEntered;
	int iNoOfRecipients;
	
	// Test data
	Map<String, String> hmILVParameters;

	/**
	 * Rows read by setSAMPreconditions; hmCOSSettings also gets the corporate company ID added
	 * before use.
	 */
	Map<String, String> hmCOSSettings;
	Map<String, String> hmUserEntFuncAccess;
	Map<String, String> hmAccountDetails;
	/**
	 * Rows read by getTestData for the current run; createTemplate and
	 * verifyTemplatedPaymentCreation add generated names and dates to these maps in place, so each
	 * run reads them fresh.
	 */
	Map<String,String> hmCreateTemplate;
	Map<String,String> hmCreateRecipient;
	Map<String,String> hmCreatePayment;
	Map<String,String> hmAdminReport;
	/**
	 * Expected payment status, taken from the payment row before that map is changed.
	 */
	String sPaymentStatus;
	
	
	// Excel files and sheets names
	final String sSAM_FE_FILENAME = "FeatureEnableParamsConfig";
	/**
	 * Workbook and sheet name pairs passed to Excel.getXlsRowContentAsMap, each read with a row
	 * number given by the test.
	 */
	final String sSAM_FE_FE = "ILVParameters";

	final String sSAM_COS_FILENAME = "ConfigurationCOS";
	final String sSAM_COS_COS = "updatecos";
	
	final String sSAM_CE_FILENAME = "CreateUser";
	final String sSAM_CE_CE = "CustomFuncEntitlements";
	
	final String sSAM_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
	final String sSAM_ACCOUNT_ACCOUNT = "Account";

	final String sILV_TEMPLATE_FILENAME = "ILVTemplateUOB";
	final String sILV_TEMPLATE_TEMPLATE = "ILVTemplate";
	final String sILV_RECIPIENT_FILENAME = "ILVRecipientUOB";
	final String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";
	final String sILV_PAYMENT_FILENAME = "ILVPaymentUOB";
	final String sILV_PAYMENT_PAYMENT = "LowValuePayment";
	final String sILV_REPORT_FILENAME = "Admin_Reports";
	final String sILV_REPORT_REPORT = "UserActivity";

    /**
     * Runs once before the test. Element 1 of the current thread's stack trace is this setUp
     * frame, so its class name becomes the script name. The test area is the project path followed
     * by that name with dots turned into backslashes. Logging is initialised before the browser
     * starts.
     */
    @BeforeClass
    public static void setUp() throws Exception {
	
		// Logging parameters
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Verify an ILV recurring payment can be created from a template and the activity report can be generated successfully";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		
		Browser.start();
		UOBSetup.loadUOBProperties();
		  
	}
    
    @Test
	public void testILVTempPayment_Recr_RecpAcc_Debit_Debit_Debit_Both() {
        // Both verifications share one login: the fourth user logs in once after the SAM
        // preconditions, and no further login happens before the second call. Any exception goes
        // to Log.errorHandler rather than being rethrown.
        try {
			Log.startTestCase("TC#1 - 2 - GBS-39303_Create_ILV_Templated_Payment_Recurring_NonMandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Debit_Debit_Debit_Both_IT2_ILVDebits");
			Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
			// Rows 26, 17, 29 and 13 select the feature, COS, entitlement and account rows; false
			// is passed as bCreateAccount.
			setSAMPreconditions(26, 17, 29, 13, false);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
			// First run uses template row 142, recipient row 4, payment row 112 and report row 1;
			// the second uses 143, 1, 113 and 1. Both pass the debit payment type.
			verifyTemplatedPaymentCreation(142, 4, 112, 1, International_ILV_Payments.sDebitData);	
			
			Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
			verifyTemplatedPaymentCreation(143, 1, 113, 1, International_ILV_Payments.sDebitData);		
	
        } catch (Exception e) {
            Log.errorHandler("Error occurred in ILVTempPayment_Recr_RecpAcc_Debit_Debit_Debit_Both",e);

        } finally {
        	// Runs even after a failure: logs into SAM and gives the fourth user all approval
        	// entitlements, replacing the custom entitlements set in setSAMPreconditions.
        	Log.logBanner("Revert custom entitlements and set full entitlements for the user");
        	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
        	SAMCompany.searchAndViewCompany();
        	SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
        }
               
	}
    
	/**
	 * Set the custom entitlements for the user.<br>
	 * @param iFERow: int
	 * @param iCOSRow: int
	 * @param iCERow: int
	 * @param iAccountRow: int
	 * @param bCreateAccount: Boolean
	 * @throws Exception 
	 */
	public void setSAMPreconditions(int iFERow, int iCOSRow, int iCERow, int iAccountRow, Boolean bCreateAccount) throws Exception{
		hmAccountDetails = Excel.getXlsRowContentAsMap(sSAM_ACCOUNT_FILENAME, sSAM_ACCOUNT_ACCOUNT, iAccountRow);
		hmILVParameters = Excel.getXlsRowContentAsMap(sSAM_FE_FILENAME, sSAM_FE_FE, iFERow);
		hmCOSSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_COS, iCOSRow);
		hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, sSAM_CE_CE, iCERow);
		
		// The COS row gets the company ID key set to the configured corporate ID, so the COS
		// update targets the same company the test later logs into.
		hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

		// All four maps and the fourth user's ID go to one call that applies them in SAM;
		// bCreateAccount is passed straight through.
		International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, bCreateAccount, UOBSetup.gsUOBCorpFourthUser);
	}
	
	
    /**
     * Runs one full verification for the given template, recipient, payment and report rows. Steps
     * run in a fixed order: load rows, make unique names, create the template, open a payment from
     * it, fill it in and submit it, then check the status and the report. Any exception stops the
     * rest of the run and is logged, not rethrown. This includes a missing sheet column or a
     * non-numeric recipient count.
     */
    public void verifyTemplatedPaymentCreation(int iTempRowNumber, int iRecRowNumber, int iPmtRowData,
			int iRepRowNumber, String sPaymentType){
    	try {

			getTestData(iTempRowNumber, iRecRowNumber, iPmtRowData);

			// Get unique template name
			sTemplateName = "D3BRec-" + DateTime.setStartTime(); 

			// Read before the map is changed; the same value is the expected status in
			// Verification 2.
			sPaymentStatus = hmCreatePayment.get(International_ILV_Payments.sPaymentStatusTestData);

			// Ordering customer name and ID number are built from DateTime.setStartTime(), so each
			// run submits new values.
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustNameTestData, "or" + DateTime.setStartTime());
			hmCreatePayment.put(International_ILV_Payments.sOrderingCustIDNumberTestData, String.valueOf(DateTime.setStartTime()));
			
			// If the number-of-payments cell equals sEndDateData, ignoring case, the row's end
			// date is replaced by DateTime.todayPlus(0, 1, 0); any other value leaves the end date
			// as read.
			if (hmCreatePayment.get(International_ILV_Payments.sNumberOfPaymentsTestData)
					.equalsIgnoreCase(International_ILV_Payments.sEndDateData)) {
				hmCreatePayment.put(International_ILV_Payments.sPaymentEndDateTestData, DateTime.todayPlus(0, 1, 0)); 
			}

			Log.logScriptInfo("Verification for templated payment with \n"
					+ "[Payment Account,Recipient Country,Recipient Currency,Amount SubType]: ["
					+ hmCreateTemplate.get("PaymentAccount") + "," + hmCreateTemplate.get("RecipientCountry") + ","
					+ hmCreateTemplate.get("RecipientCurrency") + "," + hmCreateTemplate.get("AmountSubType") + "]");
			
			// Must run before verifyCreatePaymentPage, which searches for the template by this
			// same name.
			createTemplate(sTemplateName);
			
			verifyCreatePaymentPage(sTemplateName);
			
			International_ILV_Payments.verifyTemplatedPmtReadOnlyFields(sPaymentType, hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData));

			// enter payment info in the create pmt page
			International_ILV_Payments.enterDataPmntFromTemplate(hmCreatePayment);
			
			// Disabled Recipient CCY and Amount field behavior
			International_ILV_Payments.verifyRecAcctAmntEditability(hmCreatePayment.get(International_ILV_Payments.sAmountCurrencyTestData),
										 hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData), 
										 hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData),
										 hmCreateTemplate.get("AmountType"));
			
			// enter the recipient amount info for the template's number of recipients
			International_ILV_Payments.enterRecipientAmountInfo(hmCreatePayment, Integer.parseInt(hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData)));

				// preview and submit payment
				hmDataEntered = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
				// The entered data was captured before previewing so the preview page can be
				// compared with it. Waiting for the submit button makes sure the preview page has
				// loaded before its title is read.
				International_ILV_Payments.previewAndSubmitPayment(false);

				International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
				// Verification of preview page
				Log.altVerify(International_ILV_Payments.sILVPmtFromTempPreviewHeader, OBCommon.stPageTitle().getText(), true,
						": page name validation");

				// verify the fields
				International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, true);
				// Submitting shows the success message from which the payment number is read next.
				International_ILV_Payments.btnSubmitPayment().click();

			// Verify and get the payment number from the the success message
			sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

			// Verify payment status
			Log.startTestCase("Verification 2: Verify the payment status is " + sPaymentStatus);
			International_ILV_Payments.verifyPaymentStatus(sPaymentNumber, sPaymentStatus);
			
			// Verify the payment appears in the user activity report
			Log.startTestCase("Verification 3: Verify the payment is displayed in the User Activity Report");
			// The report row, the new payment number and the fourth user's ID identify the entry
			// to look for.
			verifyUserActivityReport(iRepRowNumber, sPaymentNumber, UOBSetup.gsUOBCorpFourthUser);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyTemplatedPayment()", e);		
		}
	}

	
    
	// ************************************************************************************
	//										Get Test Data Sets
	// ************************************************************************************
	
	/**
	 * This method gets the test data for the test<br>
	 * @param iTempRowNumber: int
	 * @param iRecRowNumber: int
	 * @param iPmtRowData: int
	 * @throws Exception
	 */
	public void getTestData(int iTempRowNumber, int iRecRowNumber, int iPmtRowData) throws Exception{
		
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, iTempRowNumber);
		hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME, sILV_RECIPIENT_RECIPIENT,	iRecRowNumber);
		hmCreatePayment = Excel.getXlsRowContentAsMap(sILV_PAYMENT_FILENAME, sILV_PAYMENT_PAYMENT,	iPmtRowData);
		
	}
	
	
	
	// ************************************************************************************
	//								 Create Template Functions
	// ************************************************************************************
	/**
	 * Creates a template.<br>
	 * @param sTemplateName: String
	 * @throws Exception 
	 */
	public void createTemplate(String sTemplateName) throws Exception {
		// Modify values as needed
			hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName, "rec" + DateTime.setStartTime());
			// The template takes the name made in verifyTemplatedPaymentCreation; the recipient
			// above gets a fresh "rec" name from the start time on each call.
			hmCreateTemplate.put("TemplateName",sTemplateName);
			// When the Recipient cell is Existing, ignoring case, a master recipient is created
			// from the recipient row before the template; for other values this step is skipped.
			// The Recipient value is passed to createILVTemplate either way.
			if (hmCreateTemplate.get("Recipient").equalsIgnoreCase("Existing")) {
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(
					Payments_ManageRecipients.sCreateRecipients,
					Payments_ManageRecipients.sILVRecipients);
			International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
			}
			Payments_TemplateCenter.navigateToManageOrCreateTemplate(Payments_TemplateCenter.sCreateIntTemplates,
					Payments_TemplateCenter.sLowValue);
			International_ILV_Templates.createILVTemplate(hmCreateTemplate.get("Recipient"), hmCreateTemplate, hmCreateRecipient);

			// Waits until the submit button is visible before clicking it, then confirms the
			// success message.
			International_ILV_Templates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Templates.btnSubmitTemplate().click();
			// Verify template creation is successful
			OBCommon.verifySuccessfulSubmit();
	}
	
	/**
	 * Opens the payment page for the named template. It goes to the template center, searches for
	 * the template, pauses, and starts a payment from it. It then waits for the Continue button
	 * before checking the page title.
	 */
	public void verifyCreatePaymentPage(String sTemplateName)
	throws Exception {

		//navigate to payments template center
		UOBAchPayments.navigateToTemplateCenterPage();
		// Search the template
		Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
		// Fixed pause of the short timeout between the search and creating the payment from its
		// result.
		Platform.sleep(Log.giAutomationShortTO);
		Payments_TemplateCenter.createPayment(true, false, sTemplateName);
		International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);

		// Verification of create payment page
		Log.altVerify(International_ILV_Payments.sILVPmtFromTempCreateHeader, OBCommon.stPageTitle().getText(), true,
				": page name validation");
}
	
	// ************************************************************************************
	//								 Verify User Activity Report
	// ************************************************************************************
	
	/**
	 * This method verifies the User Activity Report <br>
	 * @param iRepRowNumber
	 * @param sPaymentNumber
	 * @param sUserId
	 * @throws Exception 
	 */
	public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber, String sUserId) throws Exception{
		
		// The report row is completed with the user ID, a from-date of yesterday in MMddyyyy form,
		// and the payment number.
		hmAdminReport = Excel.getXlsRowContentAsMap(sILV_REPORT_FILENAME, sILV_REPORT_REPORT, iRepRowNumber);
		hmAdminReport.put(Admin_Reports.sUserId, sUserId);
		hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(UOBAchPayments.sDateFormatMMddyyyy));
		hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
		
		// The same map is passed for both arguments.
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);	
		
	}
	
	
					
	/**
	 * Runs once after the class's tests to close logging.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
