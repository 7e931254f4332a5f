/*
 * Runs an end-to-end JUnit browser test that sets up company and user entitlements in the SAM
 * admin side, then repeats one scenario for four spreadsheet rows. For each row it creates a
 * template, opens a payment from it, fills and checks the payment, submits it, has a second user
 * approve it and checks the User Activity Report. Test data comes from Excel rows read into maps
 * held in instance fields, so getTestData must run before createTemplate and the payment steps
 * that read those maps. Cleanup restores approval entitlements, and the static tearDown then
 * closes logging.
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

public class ILVTempPayment_Recr_PmtAcc_Both_Both_Both_Debit_Approve {
    /**
     * Row maps read from Excel sheets; each call to getTestData or setSAMPreconditions replaces
     * them, so their values always belong to the row set being processed.
     */
    Map<String, String> hmILVParameters, hmCOSSettings, hmUserEntFuncAccess, hmAccountDetails, hmCOSTempSettings;
    Map<String, String> hmCreateTemplate, hmCreateRecipient, hmCreatePayment, hmDataEntered, hmAdminReport;
    Map<String, String> hmCreateTempRec;
    /**
     * Per-iteration values shared between verifyTemplatedPaymentCreation and its helpers; they are
     * overwritten on every call.
     */
    String sTemplateName, sPaymentType, sPaymentNumber, sRecipientName, sPaymentStatus;
    int iNoOfRecipients;

    // SAM administration data
    final String sSAM_FE_FILENAME = "FeatureEnableParamsConfig";
    /**
     * Each filename constant pairs with the sheet constants below it, and both are passed together
     * to Excel.getXlsRowContentAsMap along with a row number.
     */
    final String sSAM_FE_FE = "ILVParameters";
    final String sSAM_COS_FILENAME = "ConfigurationCOS";
    final String sSAM_COS_COS = "updatecos";
    final String sSAM_CE_FILENAME = "CreateUser";
    final String sSAM_CE_CE = "CustomFuncEntitlements";
    final String sSAM_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
    final String sSAM_ACCOUNT_ACCOUNT = "Account";
    /**
     * Sheet of the ConfigurationCOS workbook; setSAMPreconditions always reads its fixed row 5,
     * whatever rows the caller passes.
     */
    final String sSAM_COS_TEMPCOS = "COSSettings";

    // OB test data
    final String sILV_TEMPLATE_FILENAME = "ILVTemplateUOB";
    final String sILV_TEMPLATE_TEMPLATE = "ILVTemplate";
    final String sILV_TEMPLATE_RECIPIENT = "ILVTempRecipient";

    /**
     * Recipient workbook and sheet; the row is chosen per iteration by the second argument of
     * verifyTemplatedPaymentCreation.
     */
    final String sILV_RECIPIENT_FILENAME = "ILVRecipientUOB";
    final String sILV_RECIPIENT_RECIPIENT = "ILVRecipient";

    /**
     * Payment workbook and sheet; this row supplies the status expected after submit and the
     * recurrence settings.
     */
    final String sILV_PAYMENT_FILENAME = "ILVPaymentUOB";
    final String sILV_PAYMENT_PAYMENT = "LowValuePayment";

    /**
     * Report workbook and sheet used only by verifyUserActivityReport.
     */
    final String sILV_REPORT_FILENAME = "Admin_Reports";
    final String sILV_REPORT_REPORT = "UserActivity";

    /**
     * Static and run once per class, before the test, so logging, the browser and the UOB
     * properties are ready before any instance method runs.
     */
    @BeforeClass
    public static void setUp() throws Exception {
        //Set Script Name, Script Description, Author and Test Area
        Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "Verify a recurring ILV payment can be created from a template " +
                "and approved and the report can be generated successfully for the payment";
        Log.gsScriptAuthor = "Alex Sample";
        // gsScriptName is the class name from stack frame 1, so the test area becomes the project
        // path plus that name with each dot replaced by a backslash, e.g. "uob.scripts.ob" becomes
        // "uob\scripts\ob".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        //Initialize the Logs
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);

        //Launch the browser instance
        Browser.start();

        //Load the project's property file
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testILVTempPayment_Recr_PmtAcc_Both_Both_Both_Debit_Approve() {
        // Exceptions thrown outside verifyTemplatedPaymentCreation, such as an Excel read failure,
        // land in this catch and skip the remaining iterations.
        try {
            Log.logBanner("TC#1 - 11 - GBS-39303_Create_ILV_Templated_Payment_Recurring_approveflow_" +
                    "NonMandetoryfields_SelectExistingRecpt_RecptAccCurrency_StdRate_Both_Both_Both_Debit_IT2_ILVDebits");

            //Prerequisite
            Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
            // Arguments are sheet rows for feature parameters (28), COS (22), custom entitlements
            // (31) and account (13); false asks the precondition step not to create the account.
            setSAMPreconditions(28, 22, 31, 13, false);
            // The template row is read here only so its payment type can be passed as an argument;
            // verifyTemplatedPaymentCreation reads the same row again through getTestData.
            hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, 158);
            // Arguments are template row 158, recipient row 4, payment row 130 and report row 4;
            // each later block moves the template and payment rows up by one and reuses report row
            // 4.
            verifyTemplatedPaymentCreation(158, 4, 130, 4,
                    hmCreateTemplate.get(International_ILV_Payments.sPaymentTypeTestData));

            // Each iteration logs the same heading. A failure inside
            // verifyTemplatedPaymentCreation is caught and logged there, so the next block still
            // runs.
            Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
            hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, 159);
            verifyTemplatedPaymentCreation(159, 1, 131, 4,
                    hmCreateTemplate.get(International_ILV_Payments.sPaymentTypeTestData));

            Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
            hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, 160);
            verifyTemplatedPaymentCreation(160, 1, 132, 4,
                    hmCreateTemplate.get(International_ILV_Payments.sPaymentTypeTestData));

            Log.startTestCase("Verification 1: Verify the payment is created successfully from the template.");
            hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME, sILV_TEMPLATE_TEMPLATE, 161);
            verifyTemplatedPaymentCreation(161, 5, 133, 4,
                    hmCreateTemplate.get(International_ILV_Payments.sPaymentTypeTestData));
        } catch (Exception objEx) {
            // The SAM cleanup in the finally block still runs after this error is logged.
            Log.errorHandler("Error occurred in ILVTempPayment_Recr_PmtAcc_Both_Both_Both_Debit_Approve", objEx);
        } finally {
            //Enable Entitlements
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // Runs whether the test passed or failed, and gives the fourth user back all approval
            // entitlements that the preconditions may have changed.
            SAMCompany.searchAndViewCompany();
            SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFourthUser);
        }
    }

    /**
     * Precondition for every iteration: loads the SAM config rows, applies them through
     * International_ILV_Templates.setPreconditions for the fourth corporate user, then sets the
     * COS defaults from the fixed template-settings row.
     */
    public void setSAMPreconditions(int iFERow, int iCOSRow, int iCERow,
                                    int iAccountRow, Boolean bCreateAccount) throws Exception {
        //Get Data From SAM Config Sheet
        hmAccountDetails = Excel.getXlsRowContentAsMap(sSAM_ACCOUNT_FILENAME, sSAM_ACCOUNT_ACCOUNT, iAccountRow);
        hmILVParameters = Excel.getXlsRowContentAsMap(sSAM_FE_FILENAME, sSAM_FE_FE, iFERow);
        hmCOSSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_COS, iCOSRow);
        hmUserEntFuncAccess = Excel.getXlsRowContentAsMap(sSAM_CE_FILENAME, sSAM_CE_CE, iCERow);
        hmCOSTempSettings = Excel.getXlsRowContentAsMap(sSAM_COS_FILENAME, sSAM_COS_TEMPCOS, 5);


        //Update company ID in COS settings map
        hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

        //Set Preconditions
        International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess,
                hmAccountDetails, bCreateAccount, UOBSetup.gsUOBCorpFourthUser);

        //Set COS Template Settings
        SAMCompany.setConfigInChangeCOSDefaults(hmCOSTempSettings);
    }

    /**
     * Function: Verify capture Templated ILV payment creation
     */
    public void verifyTemplatedPaymentCreation(int iTempRowNumber, int iRecRowNumber, int iPmtRowData,
                                               int iRepRowNumber, String sPaymentType) {
        // Any exception in this iteration is logged by the catch below and not rethrown, so the
        // caller moves on to its next row.
        try {
            //Get test data
            getTestData(iTempRowNumber, iRecRowNumber, iPmtRowData);
            // The template name is "B3DRec-" followed by the value returned by
            // DateTime.setStartTime(), and the same name is later used to find the template.
            sTemplateName = "B3DRec-" + DateTime.setStartTime();
            // The expected post-submit status is read before the map is changed, and Verification
            // 2 uses it.
            sPaymentStatus = hmCreatePayment.get(International_ILV_Payments.sPaymentStatusTestData);

            //Set non-mandatory values
            hmCreatePayment.put(International_ILV_Payments.sOrderingCustNameTestData,
                    "or'" + Randomize.genDateBasedRandVal(7));
            // The ordering-customer name, which contains an apostrophe, and the ID number are
            // created here at run time and override whatever the payment row holds.
            hmCreatePayment.put(International_ILV_Payments.sOrderingCustIDNumberTestData,
                    String.valueOf(DateTime.setStartTime()));

            // When the number-of-payments cell equals sEndDateData, the recurrence ends on a date
            // from DateTime.todayPlus(0, 1, 0). Any other value leaves the end date as read from
            // the sheet. A missing cell throws here and is caught below.
            if (hmCreatePayment.get(International_ILV_Payments.sNumberOfPaymentsTestData).
                    equalsIgnoreCase(International_ILV_Payments.sEndDateData)) {
                hmCreatePayment.put(International_ILV_Payments.sPaymentEndDateTestData, DateTime.todayPlus(0, 1, 0));
            }

            Log.logScriptInfo("Verification for templated payment with \n" +
                    "[Payment Account,Recipient Country,Recipient Currency,Amount SubType]: [" +
                    hmCreateTemplate.get("PaymentAccount") + "," + hmCreateTemplate.get("RecipientCountry") + "," +
                    hmCreateTemplate.get("RecipientCurrency") + "," + hmCreateTemplate.get("AmountSubType") + "]");

            //Login to application
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFourthUser, UOBSetup.gsUOBCorpFourthPassword);

            //Create template using test data provided
            createTemplate(sTemplateName);

            //open the 'Create Payment' page from the template and verify its title
            verifyCreatePaymentPage(sTemplateName);

            //verify all fields are in non-editable mode and not interactable
            International_ILV_Payments.verifyTemplatedPmtReadOnlyFields(sPaymentType,
                    hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData));

            //enter payment data
            International_ILV_Payments.enterDataPmntFromTemplate(hmCreatePayment);

            //Verify recipient fields editable condition
            International_ILV_Payments.verifyRecAcctAmntEditability(hmCreatePayment.
                            get(International_ILV_Payments.sAmountCurrencyTestData),
                    hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData),
                    hmCreatePayment.get(International_ILV_Payments.sCrossCurrencyTestData),
                    hmCreateTemplate.get("AmountType"));

            //Enter information for all recipients
            International_ILV_Payments.enterRecipientAmountInfo(hmCreatePayment,
                    Integer.parseInt(hmCreateTemplate.get(International_ILV_Payments.sNoOfRecipientsTestData)));

            //Capture entered data and go to the preview page
            hmDataEntered = International_ILV_Payments.getSelectedPaymentDataIntoHashMap();
            // hmDataEntered is captured before the preview so that verifyPmtPreviewData can
            // compare the preview page against what was typed.
            International_ILV_Payments.previewAndSubmitPayment(false);

            //wait for the preview page and verify its title
            International_ILV_Payments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
            // The preview only counts as loaded once the submit button is visible, and the page
            // title is checked after that wait.
            Log.altVerify(International_ILV_Payments.sILVPmtFromTempPreviewHeader,
                    OBCommon.stPageTitle().getText(), true, ": page name validation");

            //verifying the data captured in preview page with data entered in create payment page
            International_ILV_Payments.verifyPmtPreviewData(hmDataEntered, true);

            //submit payment
            International_ILV_Payments.btnSubmitPayment().click();
            // The payment number is parsed from the success message and then drives the status
            // check, the approval and the report lookup.
            sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();

            Log.startTestCase("Verification 2: Verify the payment status is" + sPaymentStatus);
            International_ILV_Payments.verifyPaymentStatus(sPaymentNumber, sPaymentStatus);

            // The first corporate user approves the payment that the fourth user created, and the
            // expected status after approval is Scheduled.
            Log.startTestCase("Verification 3: Verify the payment can be approved by another user and " +
                    "status of the payment after approval");
            //approve the payment with another user
            International_ILV_Payments.logInAndpproveAPayment(UOBSetup.gsUOBCorpFirstUser,
                    UOBSetup.gsUOBCorpFirstPassword, sPaymentNumber,
                    Payments_PaymentCenter.sStatusScheduled);

            // The report is filtered on the approver (first user), not on the creator.
            Log.startTestCase("Verification 4: Verify the payment is displayed in the User Activity Report for user 2");
            //Verify the payment is displayed in the User Activity Report.
            verifyUserActivityReport(iRepRowNumber, sPaymentNumber,
                    UOBSetup.gsUOBCorpFirstUser);

        } catch (Exception objEx) {
            Log.errorHandler("Error occurred in verifyTemplatedPayment()", objEx);
        }

    }

    /**
     * Function: Read the test data for templated ILV payment
     */
    public void getTestData(int iTempRowNumber, int iRecRowNumber, int iPmtRowData) throws Exception {
        // Replaces all three data maps, including the hmCreateTemplate read earlier by the test
        // method, so later steps see only these rows.
        hmCreateTemplate = Excel.getXlsRowContentAsMap(sILV_TEMPLATE_FILENAME,
                sILV_TEMPLATE_TEMPLATE, iTempRowNumber);
        hmCreateRecipient = Excel.getXlsRowContentAsMap(sILV_RECIPIENT_FILENAME,
                sILV_RECIPIENT_RECIPIENT, iRecRowNumber);
        hmCreatePayment = Excel.getXlsRowContentAsMap(sILV_PAYMENT_FILENAME,
                sILV_PAYMENT_PAYMENT, iPmtRowData);
    }

    /**
     * Function: Function to create a template which is required for creating ILV payment from template
     */
    public void createTemplate(String sTemplateName) throws Exception {
        //Create Recipient if required
        hmCreateRecipient.put(International_ILV_Recipients.sHmRecipientName, "rec" + DateTime.setStartTime());
        // The recipient name is "rec" plus the DateTime.setStartTime() value, and the template
        // name is written into its map before either is used.
        hmCreateTemplate.put("TemplateName", sTemplateName);
        // With "Existing", a master recipient is created first so that the template can select it.
        // Any other value skips this, and a missing cell throws.
        if (hmCreateTemplate.get("Recipient").equalsIgnoreCase("Existing")) {
            Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients,
                    Payments_ManageRecipients.sILVRecipients);
            International_ILV_Recipients.createILVMasterRecipient(hmCreateRecipient);
        }

        // Opens the international low-value template creation page, which createILVTemplate
        // expects to be showing.
        Payments_TemplateCenter.navigateToManageOrCreateTemplate(Payments_TemplateCenter.sCreateIntTemplates,
                Payments_TemplateCenter.sLowValue);

        //Create template using test data provided
        International_ILV_Templates.createILVTemplate(hmCreateTemplate.get("Recipient"), hmCreateTemplate,
                hmCreateRecipient);
        // Submit is clicked only after the button is visible, and verifySuccessfulSubmit confirms
        // the result before a payment is started from the template.
        International_ILV_Templates.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
        International_ILV_Templates.btnSubmitTemplate().click();
        OBCommon.verifySuccessfulSubmit();

    }

    /**
     * Function: Function to verify the 'Create Payment' page opened from the given template
     * Input data : sTemplateName
     */
    public void verifyCreatePaymentPage(String sTemplateName) throws Exception {
        //Go to template Center page
        UOBAchPayments.navigateToTemplateCenterPage();

        //Search for template name provided
        Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);

        //Click create payment button to open 'Create Payment' page
        Platform.sleep(Log.giAutomationShortTO);
        // The short sleep before this call gives the search results time to show before Create
        // Payment is clicked on the matching template.
        Payments_TemplateCenter.createPayment(true, false, sTemplateName);
        // The continue button marks the Create Payment page as loaded, and the title check runs
        // only after it appears.
        International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
        Log.altVerify(International_ILV_Payments.sILVPmtFromTempCreateHeader,
                OBCommon.stPageTitle().getText(), true, ": page name validation");
    }

    /**
     * Function: Verify the ILV payment is listed in the User Activity Report for the given user
     */

    public void verifyUserActivityReport(int iRepRowNumber, String sPaymentNumber,
                                         String sUserId) throws Exception {
        //Get data from excel
        hmAdminReport = Excel.getXlsRowContentAsMap(sILV_REPORT_FILENAME, sILV_REPORT_REPORT, iRepRowNumber);

        //add the username, from date and payment ref number in the map
        hmAdminReport.put(Admin_Reports.sUserId, sUserId);
        // The report's from-date is yesterday in MMddyyyy format, so a payment submitted today
        // falls inside the range.
        hmAdminReport.put(Admin_Reports.sFromDate, DateTime.getCurrentDateMinusOne(UOBAchPayments.
                sDateFormatMMddyyyy));
        hmAdminReport.put(Admin_Reports.sPaymentRefNum, sPaymentNumber);
        // The same map is passed as both arguments, so the search criteria and the expected values
        // come from one source.
        International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmAdminReport);
    }

    @AfterClass
    public static void tearDown() throws Exception {
        // Runs once after the test and closes the logging that setUp started.
        Log.terminate();
    }
}
