/*
 * A JUnit test for an International Low Value (ILV) payment made from a template. Setup starts
 * logging and the browser and loads the UOB properties. The test sets SAM preconditions once, then
 * runs the template-to-payment check twice with different spreadsheet rows. Each run reads its
 * Excel rows into the shared map fields, adds unique names, and logs in as the fourth corporate
 * user. It then creates a template, creates and submits a payment from it, checks the preview and
 * status, and finds the payment in the User Activity report. getTestData must run before
 * createTemplate, because createTemplate writes into maps that getTestData fills.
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

public class ILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both {

    /**
     * Row maps shared across methods: getTestData and setSAMPreconditions fill them, and later
     * steps add to them. Each call to verifyTemplatedPaymentCreation replaces the template,
     * recipient and payment maps with fresh rows.
     */
    Map<String, String> hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails,
            hmCreateTemplate, hmCreateRecipient, hmCreatePayment, hmDataEntered,hmAdminReport;

    /**
     * Per-run values; sPaymentNumber is captured after submission and drives both the status check
     * and the report check.
     */
    String sTemplateName, sPaymentType, sPaymentNumber, sRecipientName, sPaymentStatus;
    int iNoOfRecipients;

    /**
     * Each FILENAME/sheet constant pair names the workbook and the worksheet that
     * Excel.getXlsRowContentAsMap reads a numbered row from.
     */
    final String sSAM_FE_FILENAME = "FeatureEnableParamsConfig";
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

    @BeforeClass
    public static void setUp() throws Exception {
        // Element 1 of the stack trace is setUp's own frame, so this yields the fully qualified
        // name of this test class.
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = " Verify a recurring ILV payment can be created from a template and the report can be generated successfully.";
        Log.gsScriptAuthor = "Alex Morgan";
        // The dots in the class name become backslashes, giving a Windows-style folder path under
        // the project path that mirrors the package.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        Browser.start();

        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both() {
        try {
            Log.logBanner("TC#1 - 5 - GBS-39303_Create_ILV_Templated_Payment_Recurring_NonMandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Credit_Credit_Credit_Both_IT2_ILVDebits");
            Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");

            // The SAM features, class of service, entitlements and account come from these rows;
            // false is passed as bCreateAccount, so no account creation is requested.
            setSAMPreconditions(27,18,30,13,false);
            verifyTemplatedPaymentCreation(146, 5, 116,1, International_ILV_Payments.sCreditData);

            Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");

            // The second run reuses the SAM preconditions set above and only changes the template,
            // recipient and payment rows.
            verifyTemplatedPaymentCreation(147, 1, 117,1, International_ILV_Payments.sCreditData);

        } catch (Exception e) {
            Log.errorHandler("Error occurred in ILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both", e);
        } finally {

			// The finally block runs whether or not the verifications throw. It logs into SAM and
			// resets the fourth user's approval entitlements, so the preconditions changed above
			// do not carry over.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
        }
    }

    /**
     * To set SAM feature and COS and entitlements.
     */
    public void setSAMPreconditions(int iFERow, int iCOSRow, int iCERow,int iAccountRow,
            Boolean bCreateAccount) throws Exception {

        // The account row is read before the other settings because setPreconditions receives it
        // together with them.
        hmAccountDetails = Excel.getXlsRowContentAsMap(sSAM_ACCOUNT_FILENAME, sSAM_ACCOUNT_ACCOUNT, iAccountRow);

        // Load all test data from Excel and set in SAM.
        hmILVParameters = Excel.getXlsRowContentAsMap(sSAM_FE_FILENAME, sSAM_FE_FE, iFERow);
        hmCOSSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_COS, iCOSRow);
        hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, sSAM_CE_CE, iCERow);

        // The company ID in the COS row is replaced with the configured corporate ID, so the class
        // of service is applied to the company the test later logs into.
        hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

        International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails,bCreateAccount, UOBSetup.gsUOBCorpFourthUser);

    }

    /**
     * This verifies Payment creation from template and report
     * @param iTempRowNumber - Row for template data
     * @param iRecRowNumber- Row for Recipient data
     * @param iPmtRowData- Row for Payment Data
     * @param iRepRowNumber- Row for Report Data
     * @param sPaymentType - Credit or Debit
     */
    public void verifyTemplatedPaymentCreation(int iTempRowNumber, int iRecRowNumber, int iPmtRowData, int iRepRowNumber,
            String sPaymentType) {
        try {
            // Fresh rows are loaded on every run, so values put into the maps by a previous run do
            // not leak into this one.
            getTestData(iTempRowNumber, iRecRowNumber, iPmtRowData);

            // Setup Test Data
            sTemplateName = "C3BRec-" + DateTime.setStartTime();
            sPaymentStatus = hmCreatePayment.get(International_ILV_Payments.sPaymentStatusTestData);

            // The ordering customer name starts with "or'" (it contains an apostrophe), followed
            // by a date-based random value.
            hmCreatePayment.put(International_ILV_Payments.sOrderingCustNameTestData, "or'" + Randomize.genDateBasedRandVal(7));
            hmCreatePayment.put(International_ILV_Payments.sOrderingCustIDNumberTestData, String.valueOf(DateTime.setStartTime()));
            // An end date is set only when the row's number-of-payments value matches
            // sEndDateData. If that column is absent, get returns null and equalsIgnoreCase throws
            // a NullPointerException, which goes to the catch below.
            if (hmCreatePayment.get(International_ILV_Payments.sNumberOfPaymentsTestData).equalsIgnoreCase(International_ILV_Payments.sEndDateData))
                hmCreatePayment.put(International_ILV_Payments.sPaymentEndDateTestData, DateTime.todayPlus(0, 1, 0));

            //Show the parameters of the test data being verified
            Log.logScriptInfo("Verification for templated payment with [Payment Account,Recipient Country,Recipient Currency,Amount SubType]: ["
                    + hmCreateTemplate.get("PaymentAccount") + "," + hmCreateTemplate.get("RecipientCountry")
                    + "," + hmCreateTemplate.get("RecipientCurrency") + "," + hmCreateTemplate.get("AmountSubType")+"]");

            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

            createTemplate(sTemplateName);

            verifyCreatePaymentPage(sTemplateName);

            // Before any data is entered, the read-only fields are checked against the payment
            // type and the row's cross-currency flag.
            International_ILV_Payments.verifyTemplatedPmtReadOnlyFields(sPaymentType, hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData));

            International_ILV_Payments.enterDataPmntFromTemplate(hmCreatePayment);
            // The editability check needs the amount currency, the template's recipient count, the
            // cross-currency flag and the template's amount type. The template map supplies two of
            // these because the payment inherits them.
            International_ILV_Payments.verifyRecAcctAmntEditability(hmCreatePayment.get(International_ILV_Payments.sAmountCurrencyTestData),
                    hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData),hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData),
                    hmCreateTemplate.get("AmountType"));
            // The recipient count is parsed from the template row, so a non-numeric cell fails
            // here with NumberFormatException.
            International_ILV_Payments.enterRecipientAmountInfo(hmCreatePayment,Integer.parseInt(hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData)));

            // A snapshot of what was entered is taken before preview, so the preview page can be
            // compared field by field at the check below.
            hmDataEntered = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();

            International_ILV_Payments.previewAndSubmitPayment(false);
            // The submit button is awaited before the page title is read, so the title check sees
            // the preview page rather than the create page.
            International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
            Log.altVerify(International_ILV_Payments.sILVPmtFromTempPreviewHeader, OBCommon.stPageTitle().getText(), true, ": page name validation");

            International_ILV_Payments.verifyPmtPreviewData(hmDataEntered,true);
            International_ILV_Payments.btnSubmitPayment().click();

            // The reference number is taken from the success message. The status check and the
            // report check both depend on it.
            sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

            Log.startTestCase("Verification 2: Verify the payment status is" +sPaymentStatus);
            International_ILV_Payments.verifyPaymentStatus(sPaymentNumber, sPaymentStatus);

            Log.startTestCase("Verification 3: Verify the payment is displayed in the User Activity Report");
            verifyUserActivityReport(iRepRowNumber, sPaymentNumber, UOBSetup.gsUOBCorpFourthUser);

        } catch (Exception e) {
            // Any failure in this run is handed to Log.errorHandler here, not thrown straight from
            // this method.
            Log.errorHandler("Error occurred in verifyTemplatedPayment()", e);
        }
    }

    /**
     * This method gets test data for template,recipient and payment
     *
     */
    public void getTestData(int iTempRowNumber, int iRecRowNumber, int iPmtRowData)
            throws Exception {

        hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME,
                sILV_TEMPLATE_TEMPLATE, iTempRowNumber);
        hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME,
                sILV_RECIPIENT_RECIPIENT, iRecRowNumber);
        hmCreatePayment = Excel.getXlsRowContentAsMap(sILV_PAYMENT_FILENAME,
                sILV_PAYMENT_PAYMENT, iPmtRowData);
    }

    /**
     * This method creates a template (Master/New Recipient)
     *
     * @param sTemplateName - Template name.
     */
    public void createTemplate(String sTemplateName) throws Exception {
     
        // The recipient name is made unique with the start time; the template map gets the name
        // chosen by the caller.
        hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName, "rec" + DateTime.setStartTime());
        hmCreateTemplate.put("TemplateName",sTemplateName);
        // Create Master Recipient
        if (hmCreateTemplate.get("Recipient").equalsIgnoreCase("Existing")) {

            Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients,
                    Payments_ManageRecipients.sILVRecipients);
            International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
        }
        Payments_TemplateCenter.navigateToManageOrCreateTemplate(Payments_TemplateCenter.sCreateIntTemplates,
                Payments_TemplateCenter.sLowValue);
        International_ILV_Templates.createILVTemplate(hmCreateTemplate.get("Recipient"),
                hmCreateTemplate, hmCreateRecipient);

        // The submit button is awaited before clicking, and verifySuccessfulSubmit then checks the
        // outcome.
        International_ILV_Templates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
        International_ILV_Templates.btnSubmitTemplate().click();

        OBCommon.verifySuccessfulSubmit();
    }

    /**
     * This method navigates to create page from created template in Template Center
     *
     * @param sTemplateName - Template name.
     */
    public void verifyCreatePaymentPage(String sTemplateName) throws Exception {
        UOBAchPayments.navigateToTemplateCenterPage();
        Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
        // A short pause after the search gives the result list time to settle before createPayment
        // acts on the found template.
        Platform.sleep(Log.giAutomationShortTO);
        Payments_TemplateCenter.createPayment(true,false,sTemplateName);

        // Waiting for the continue button confirms the create-payment form has loaded before its
        // header is checked.
        International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
        Log.altVerify(International_ILV_Payments.sILVPmtFromTempCreateHeader, OBCommon.stPageTitle().getText(), true, ": page name validation");

    }

    /**
     * This method navigates to User Activity report and verifies the PRN
     *
     * @param iRepRowNumber - Report Row Number
     * @param sPaymentNumber - Payment Reference Number
     * @param sUserId - corpuser creating the payment
     */
    public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber, String sUserId)throws Exception {

        // The report row is completed with the creating user, a from-date of yesterday in
        // MM/dd/yyyy form, and the payment reference, so the report search covers today's payment.
        hmAdminReport = Excel.getXlsRowContentAsMap(sILV_REPORT_FILENAME, sILV_REPORT_REPORT,iRepRowNumber);
        hmAdminReport.put(Admin_Reports.sUserId, sUserId);
        hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(UOBAchPayments.sDateFormatMMddyyyy));
        hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);


        // The same map is passed for both parameters of verifyUserActivityReport.
        International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);

    }

    @AfterClass
    public static void tearDown() throws Exception {
        // Log.terminate runs once after every test in the class has finished.
        Log.terminate();
    }
}
