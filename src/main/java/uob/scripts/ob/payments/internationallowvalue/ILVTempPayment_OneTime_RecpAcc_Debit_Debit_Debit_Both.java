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
 * ********************************************************************************************
 * Summary: Verify an ILV one time payment can be created from a template and the activity report can be generated successfully.
 * ********************************************************************************************
 */
public class ILVTempPayment_OneTime_RecpAcc_Debit_Debit_Debit_Both {
	/**
	 * These maps are instance state shared between the helper methods, and each
	 * verifyTemplatedPaymentCreation call reassigns them, so only the latest combination's data is
	 * held.
	 */
	Map<String,String> hmILVParameters,hmCOSSettings,hmUserEntFuncAccess,hmAccountDetails,hmCreateTemplate,
	hmCreateRecipient,hmCreatePayment,hmDataEntered,hmAdminReport;
	String sTemplateName,sPaymentType,sPaymentNumber,sRecipientName,sPaymentStatus;
	int iNoOfRecipients;
	final String sSAM_FE_FILENAME="FeatureEnableParamsConfig",sSAM_FE_FE="ILVParameters",
			sSAM_COS_FILENAME="ConfigurationCOS",sSAM_COS_COS="updatecos",
			sSAM_CE_FILENAME="CreateUser",sSAM_CE_CE="CustomFuncEntitlements",
			sSAM_ACCOUNT_FILENAME="SAM_SYSTEM_CONFIGURATION",sSAM_ACCOUNT_ACCOUNT="Account",
			sILV_TEMPLATE_FILENAME="ILVTemplateUOB", sILV_TEMPLATE_TEMPLATE="ILVTemplate",
			sILV_RECIPIENT_FILENAME="ILVRecipientUOB",sILV_RECIPIENT_RECIPIENT="ILVRecipient",
			sILV_PAYMENT_FILENAME="ILVPaymentUOB",sILV_PAYMENT_PAYMENT="LowValuePayment",
			sILV_REPORT_FILENAME="Admin_Reports", sILV_REPORT_REPORT="UserActivity";
    
    /********************************************************************************************
     * @function: Setup test variables & launch browser
     ********************************************************************************************/
    @BeforeClass
    public static void setUp() throws Exception {
    	// In a static method, frame 0 of the stack trace is getStackTrace itself and frame 1 is
    	// setUp, so this yields this class's fully qualified name without hard-coding it.
    	Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "Verify an ILV one time payment can be created from a template and the activity report can be generated successfully.";
        Log.gsScriptAuthor = "Test Author";
        // Turns the package-qualified name into a backslash-separated path below the project path,
        // so the test area follows the package layout.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // The script name, description, author and test area are all set before initialize, so the
        // log is opened with them already filled in.
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
    	Browser.start();
    	// The test reads the corp ID, users and passwords from UOBSetup, so this has to finish
    	// before any test method runs.
    	UOBSetup.loadUOBProperties();
    }

    /********************************************************************************************
     * @function: Create payment from template & verify payment and payment activity report.
     ********************************************************************************************/
    @Test
    public void testILVTempPayment_OneTime_RecpAcc_Debit_Debit_Debit_Both () {
    	try {
    		Log.logBanner("TC#1 - 1392171 - GBS-39303_Create_ILV_Templated_Payment_Onetime _Mandetoryfields_SelectExistingRecpt_ RecptAccCurrency_StdRate_Debit_Debit_Debit_both_IT2_ILVDebits");
    		Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
    		// The arguments are spreadsheet row numbers for the feature, COS, entitlement and
    		// account sheets; false reuses the account from row 13 rather than creating a funded
    		// one.
    		setSAMPreconditions(26, 17, 29, 13, false);
    		// Login happens only after the SAM preconditions, so the fourth user's session starts
    		// with the entitlements just set.
    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);
    		// verify payment creation from the template
    		verifyTemplatedPaymentCreation(140, 4,110,1,International_ILV_Payments.sDebitData);
    		
    		// verify additional payment creation from the template
    		Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
    		// A second data combination: template row 141, recipient row 1, payment row 111, with
    		// the same report row and debit type.
    		verifyTemplatedPaymentCreation(141, 1,111,1,International_ILV_Payments.sDebitData);
    	} catch (Exception e) {
    		// The finally block below still runs after this, so entitlements are restored even
    		// when a verification throws.
    		Log.errorHandler("Error occurred in ILVTempPayment_OneTime_RecpAcc_Debit_Debit_Debit_Both", e);
    	}finally{
    		// reverting the custom function entitlements & restoring full entitlements for the user
    		Log.logBanner("Revert custom entitlements and set full entitlements for the user");
			// This always runs because setSAMPreconditions changed the fourth user's entitlements,
			// and leaving them reduced would affect later runs with this user.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
    	}
    }

    /********************************************************************************************
     * @param iFERow
     * @param iCOSRow
     * @param iCERow
     * @param iAccountRow
     * @param bCreateAccount set true only if a new a/c & with required balance is required
     * @throws Exception
     ********************************************************************************************/
    public void setSAMPreconditions(int iFERow,int iCOSRow,int iCERow,int iAccountRow, Boolean bCreateAccount) throws Exception{
    	// Get the precondition data
    	hmAccountDetails = Excel.getXlsRowContentAsMap(sSAM_ACCOUNT_FILENAME, sSAM_ACCOUNT_ACCOUNT, iAccountRow);
    	// All four rows are read before any are changed, so the company ID override below is not
    	// replaced by a later read.
    	hmILVParameters = Excel.getXlsRowContentAsMap(sSAM_FE_FILENAME, sSAM_FE_FE, iFERow);
    	hmCOSSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_COS, iCOSRow);
		hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, sSAM_CE_CE, iCERow);
		// Whatever company ID the COS row holds is overwritten with the corp ID used at login, so
		// the settings apply to the company under test.
		hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
    	// Set ILV preconditions
		International_ILV_Templates.setPreconditions(hmILVParameters,hmCOSSettings, hmUserEntFuncAccess,hmAccountDetails,
				bCreateAccount,UOBSetup.gsUOBCorpFourthUser);
    }
    
    /********************************************************************************************
     * @param iTextRowNumber
     * @param iRecRowNumber
     * @param iPmtRowData
     * @param iActivityRepo
     * @param sPaymentType
     ********************************************************************************************/
    public void verifyTemplatedPaymentCreation(int iTextRowNumber, int iRecRowNumber,int iPmtRowData, int iActivityRepo, String sPaymentType){
    	// Exceptions from this combination are handed to Log.errorHandler here instead of
    	// propagating out of this method.
    	try{
    		// This must come first, because the lines below read hmCreatePayment and
    		// hmCreateTemplate.
    		getTestData(iTextRowNumber,iRecRowNumber,iPmtRowData);
    		sTemplateName = "D3BOT-" + DateTime.setStartTime(); // unique template name
    		// The expected status is taken from the payment row before submitting and is checked
    		// in Verification 2.
    		sPaymentStatus = hmCreatePayment.get(International_ILV_Payments.sPaymentStatusTestData);
    		// log the tested data combination
    		Log.logScriptInfo("Verification for templated payment creation with \n[Payment Account,Recipient Country,Recipient Currency,Amount SubType]: ["+
    				hmCreateTemplate.get("PaymentAccount")+","+ hmCreateTemplate.get("RecipientCountry")+","+hmCreateTemplate.get("RecipientCurrency")+
    						","+hmCreateTemplate.get("AmountSubType")+"]");
    		// Create ILV Template
    		createTemplate(sTemplateName);
    		// verify create payment page
    		verifyCreatePaymentPage(sTemplateName);
    		// verify read only fields on template
    		International_ILV_Payments.verifyTemplatedPmtReadOnlyFields(sPaymentType,hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData));
    		// enter payments data
    		International_ILV_Payments.enterDataPmntFromTemplate(hmCreatePayment);
    		// check amount & recipient account is editable based on the amount type against the input recipient amount currency
    		International_ILV_Payments.verifyRecAcctAmntEditability(hmCreatePayment.get(International_ILV_Payments.sAmountCurrencyTestData),
    				hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData),hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData),
    				hmCreateTemplate.get("AmountType"));
    		// enter recipient amount
    		International_ILV_Payments.enterRecipientAmountInfo(hmCreatePayment,Integer.parseInt(hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData)));
    		// get the data entered into a map which is later compared with preview page data
    		hmDataEntered = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
    		// preview the payment
    		International_ILV_Payments.previewAndSubmitPayment(false);
    		// wait for Submit payment button to be loaded & registered
    		International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
    		// verify preview page header
    		Log.altVerify(International_ILV_Payments.sILVPmtFromTempPreviewHeader, OBCommon.stPageTitle().getText(), true, ": Preview page name validation");
    		// preview data validation
    		International_ILV_Payments.verifyPmtPreviewData(hmDataEntered,true);	
    		// submit the payment
    		International_ILV_Payments.btnSubmitPayment().click();
    		// The payment number exists only in the success message shown after submit, and both
    		// the status check and the report lookup key on it.
    		sPaymentNumber=International_ILV_Payments.getPaymentNumberFromSuccessMsg();
    		// Verification 2 - verify payment status
			Log.startTestCase("Verification 2: Verify the payment status is - "+sPaymentStatus);
    		International_ILV_Payments.verifyPaymentStatus(sPaymentNumber,sPaymentStatus);
    		// Verification 3 - verify report
			Log.startTestCase("Verification 3: Verify the payment is displayed in the User Activity Report");
    		verifyUserActivityReport(iActivityRepo,sPaymentNumber,UOBSetup.gsUOBCorpFourthUser);
    	}catch(Exception e){
    		Log.errorHandler("Error occurred in verifyTemplatedPayment()", e);
    	}
    }

    /********************************************************************************************
     * @param iTemplateRowNumber
     * @param iRecipientRowNumber
     * @param iPaymentRowData
     * @throws Exception
     ********************************************************************************************/
    public void getTestData(int iTemplateRowNumber, int iRecipientRowNumber,int iPaymentRowData) throws Exception {
		// Each call reloads all three rows, so the entries that createTemplate puts into these
		// maps are set again for every combination.
		hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME,sILV_TEMPLATE_TEMPLATE, iTemplateRowNumber);
    	hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME,sILV_RECIPIENT_RECIPIENT, iRecipientRowNumber);
    	hmCreatePayment = Excel.getXlsRowContentAsMap(sILV_PAYMENT_FILENAME,sILV_PAYMENT_PAYMENT, iPaymentRowData);
    }
    
    /********************************************************************************************
     * @param sTemplateName
     * @throws Exception
     ********************************************************************************************/
    public void createTemplate(String sTemplateName) throws Exception{
    	// The recipient name is generated from the timestamp for every template, even when the
    	// Recipient column is not "Existing".
    	hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName, "rec"+DateTime.setStartTime());
    	// The Recipient column must be filled in; a missing value makes the equalsIgnoreCase check
    	// below throw.
    	hmCreateTemplate.put("TemplateName", sTemplateName);
    	// an existing recipient for the template has to be created first
    	if (hmCreateTemplate.get("Recipient").equalsIgnoreCase("Existing")){
    		// The master recipient is created only when the Recipient column equals "Existing",
    		// ignoring case, so the template can select it.
    		Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients, Payments_ManageRecipients.sILVRecipients);
    		International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
    	}
    	// create template
    	Payments_TemplateCenter.navigateToManageOrCreateTemplate(Payments_TemplateCenter.sCreateIntTemplates, Payments_TemplateCenter.sLowValue);
    	// The same Recipient column value is passed on, so the template form uses the mode that
    	// decided whether a recipient was created above.
    	International_ILV_Templates.createILVTemplate(hmCreateTemplate.get("Recipient"), hmCreateTemplate, hmCreateRecipient);	
    	// wait for Submit template button to be loaded & registered
    	International_ILV_Templates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
    	// The click comes after the visibility wait, so it is not sent before the button is
    	// registered.
    	International_ILV_Templates.btnSubmitTemplate().click();
    	// verify successful template submit
    	OBCommon.verifySuccessfulSubmit();
    }

    /********************************************************************************************
     * @param sTemplateName
     * @throws Exception
     ********************************************************************************************/
    public void verifyCreatePaymentPage(String sTemplateName) throws Exception {
    	// Navigate to template center page & search for the template
    	UOBAchPayments.navigateToTemplateCenterPage();
    	Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
    	// wait & then click on create payment button
    	Platform.sleep(Log.giAutomationShortTO); // wait for create payment button to load
    	Payments_TemplateCenter.createPayment(true, false, sTemplateName);
    	// wait for Continue payment preview button to be loaded & registered
    	International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
    	// verify create payment page header
    	Log.altVerify(International_ILV_Payments.sILVPmtFromTempCreateHeader, OBCommon.stPageTitle().getText(), true, ": page name validation");
    }
    
    /********************************************************************************************
     * @param iActivityReportRow
     * @param sPaymentNumber
     * @param sUserName
     * @throws Exception
     ********************************************************************************************/
    public void verifyUserActivityReport(int iActivityReportRow, String sPaymentNumber, String sUserName) throws Exception{
        // get data from the excel for user activity report generation
    	hmAdminReport = Excel.getXlsRowContentAsMap(sILV_REPORT_FILENAME,sILV_REPORT_REPORT, iActivityReportRow);
    	// add fields which are dynamic
    	hmAdminReport.put(Admin_Reports.sUserId, sUserName);
    	// The from date is yesterday, so the report range includes a payment submitted today.
    	hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(UOBAchPayments.sDateFormatMMddyyyy));
    	// The report is narrowed to this run's payment reference, so the check matches only the
    	// payment just created.
    	hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
    	// generate & verify the report
		International_ILV_Templates.verifyUserActivityReport(hmAdminReport,hmAdminReport);
    }

    /********************************************************************************************
     * @function: Housecleaning code to execute after class runs
     * @throws Exception
     ********************************************************************************************/
    @AfterClass
    public static void tearDown() throws Exception {
    	Log.terminate();
    }
}
