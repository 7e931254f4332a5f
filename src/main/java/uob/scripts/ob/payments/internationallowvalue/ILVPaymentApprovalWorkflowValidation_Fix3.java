package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * File Name - ILVPaymentApprovalWorkflowValidation_Fix3
 * 
 * This script validates approval workflow for ILV Create and Edit Payments
 */
public class ILVPaymentApprovalWorkflowValidation_Fix3 {

    //Test Data filename and sheetnames
    private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
    private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
    private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
    private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
    private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
    private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
    private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

    private static final String sTestDescription = "ILV_Payment_Approval_Workflow_Validation : ";
    Map<String, String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmLimitData, hmLowValParam;
    String sCreatedPaymentNumber, sCreatedPaymentNumber2;

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Testing Approval workflow in ILV Payments.";
        Log.gsScriptAuthor = "Alex Morgan";
        // The test area is the project path followed by the class name with dots turned into
        // backslashes, so this class logs under
        // uob\scripts\ob\payments\internationallowvalue\ILVPaymentApprovalWorkflowValidation_Fix3.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("Setup for verifying Approval workflow in ILV Payments.");
        Browser.start();
        // The UOBSetup company ID, user names and passwords used by every case and by the finally
        // block are read only after this call.
        UOBSetup.loadUOBProperties();
    }

    /**
     * Runs eight cases in a fixed order in one browser session. Each case has its own try/catch,
     * so an exception in one case is logged under that case's name and the next case still starts.
     * COS row 7 from the first case stays in force up to the NotApproveOwnEnt case, which switches
     * to row 8.
     */
    @Test
    public void testILVPaymentApprovalWorkflowValidation_Fix3() {
        try {
            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low Valuepayment_Approve_Fixed3_AppOnSubmit_Create_IT5_UOB5.1.2");
            // This must stay the first case, because it applies COS row 7 and logs the first user
            // in to OB, and the cases after it rely on that setup.
            try {
                //Fetch test data
                getTestDataFromSheets(18, 25);
                // Update COS settings and Preview and Submit Parameters Configuration changes
                updateCOSSettingsAndLoginToOB(7, true);

                //Create ILV payment via UI and verify its status
                sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(
                        hmILVPaymentInfo, hmILVRecipientInfo);
                // With COS row 7 and payment row 18, a newly created payment is expected to be
                // Partially Approved, not Scheduled.
                International_ILV_Payments.verifyPaymentStatus(
                        sCreatedPaymentNumber, Payments_PaymentCenter.sStatusPartiallyApproved);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low Valuepayment_Approve_Fixed3_AppOnSubmit_Create_IT5_UOB5.1.2",
                        e);
            }

            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low Valuepayment_Approve_Fixed3_AppOnSubmit_Edit_IT5_UOB5.1.2");
            // A new payment is created here rather than reusing the one from the previous case,
            // and sCreatedPaymentNumber is overwritten.
            try {
                //Fetch test data
                getTestDataFromSheets(18, 25);

                //Create ILV payment via UI
                sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(
                        hmILVPaymentInfo, hmILVRecipientInfo);

                International_ILV_Payments.editAndCheckApproveOnSubmit(sCreatedPaymentNumber);
                International_ILV_Payments.verifyPaymentStatus(
                        sCreatedPaymentNumber, Payments_PaymentCenter.sStatusPartiallyApproved);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low Valuepayment_Approve_Fixed3_AppOnSubmit_Edit_IT5_UOB5.1.2",
                        e);
            }

            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low Valuepayment_Approve_Fixed3_PendingAdd_IT5_UOB5.1.2");
            try {
                //Fetch test data
                getTestDataFromSheets(17, 25);

                //Create ILV payment via UI and Approve it
                sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(
                        hmILVPaymentInfo, hmILVRecipientInfo);

                // Three approvals are expected under COS row 7. The creator approves first, the
                // second user's approval leaves the payment Partially Approved, and the third
                // user's approval makes it Scheduled. If the row changes, these expected statuses
                // must change with it.
                Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sTableAll,
                        sCreatedPaymentNumber, Payments_PaymentCenter.sApprovePayment, false);

                //approve payment as second user
                International_ILV_Payments.logInAndpproveAPayment(
                        UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword,
                        sCreatedPaymentNumber, Payments_PaymentCenter.sStatusPartiallyApproved);
                //approve payment as third user
                International_ILV_Payments.logInAndpproveAPayment(UOBSetup.gsUOBCorpThirdUser,
                        UOBSetup.gsUOBCorpThirdPassword, sCreatedPaymentNumber,
                        Payments_PaymentCenter.sStatusScheduled);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low Valuepayment_Approve_Fixed3_PendingAdd_IT5_UOB5.1.2",
                        e);
            }

            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low Valuepayment_Approve_Fixed3_Reject_FromLink_IT5_UOB5.1.2");
            try {
                //Fetch test data
                getTestDataFromSheets(17, 25);
                // Reject payment from link and verify the status
                International_ILV_Payments.rejectAndVerifyPaymentStatusLink(hmILVPaymentInfo,
                        hmILVRecipientInfo);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low Valuepayment_Approve_Fixed3_Reject_FromLink_IT5_UOB5.1.2",
                        e);
            }

            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low Valuepayment_ApproveInternational Low Value_Fixed3_Reject_FromList_IT5_UOB5.1.2");
            try {
                //Fetch test data
                getTestDataFromSheets(17, 25);
                // Reject payment from list and verify the status
                International_ILV_Payments.rejectAndVerifyPaymentCheckBox(hmILVPaymentInfo,
                        hmILVRecipientInfo);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low Valuepayment_ApproveInternational Low Value_Fixed3_Reject_FromList_IT5_UOB5.1.2",
                        e);
            }

            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low ValuePayment_Approve_Fixed3_PendingAdd_Multi_IT5_UOB5.1.2");
            try {
                //Fetch test data
                getTestDataFromSheets(17, 25);
                // Reject, Approve multiple payments and verify payment statuses
                International_ILV_Payments.rejectApproveAndVerifyMultiPayments(hmILVPaymentInfo,
                        hmILVRecipientInfo, 2, Payments_PaymentCenter.sApprovePayment,
                        Payments_PaymentCenter.sStatusPartiallyApproved);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low ValuePayment_Approve_Fixed3_PendingAdd_Multi_IT5_UOB5.1.2",
                        e);
            }

            // Runs under COS row 7 from the first case. The Approve on Submit checkbox is expected
            // on both the create page and the edit page.
            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low Valuepayment_Approve_ApproveOwnEnt_IT5_UOB5.1.2");
            try {
                //Verify check box is shown on the create payment page
                verifyApproveOnSubmitCheckbox(true, true);

                //Verify check box is shown when editing a created payment
                verifyApproveOnSubmitCheckbox(true, false);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low Valuepayment_Approve_ApproveOwnEnt_IT5_UOB5.1.2",
                        e);
            }

            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low Valuepayment_Approve_NotApproveOwnEnt_IT5_UOB5.1.2");
            // Switches to COS row 8 and logs in again, and the checkbox is expected on neither
            // page. Row 8 stays in force until the finally block applies row 11.
            try {
                //New COS setting - Update COS settings and Preview and Submit Parameters Configuration changes
                updateCOSSettingsAndLoginToOB(8, true);

                //Verify check box is NOT shown on the create payment page
                verifyApproveOnSubmitCheckbox(false, true);

                //Verify check box is NOT shown when editing a created payment
                verifyApproveOnSubmitCheckbox(false, false);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low Valuepayment_Approve_NotApproveOwnEnt_IT5_UOB5.1.2",
                        e);
            }
        } catch (Exception e) {
            Log.errorHandler("Error occurred in testILVPaymentApprovalWorkflowValidation_Fix3", e);
        } finally {
            // Runs even when the outer catch fires. It applies COS row 11 after the row 7 and row
            // 8 changes, and it skips the OB login because no case follows.
            updateCOSSettingsAndLoginToOB(11, false);
        }
    }

    @After
    public void tearDown() throws Exception {
        // Runs after the test method's finally block, so the COS row 11 update is still logged.
        Log.terminate();
    }

    /**
     * updateCOSSettingsAndLoginToOB - To update required COS settings 
     * and Preview and Submit configuration changes and login to OB
     * @param iCOSSheetRowNumber - Row number from the COS sheet for fetching test data
     * @param bLoginToOB - True, to login to OB
     */
    private void updateCOSSettingsAndLoginToOB(int iCOSSheetRowNumber, boolean bLoginToOB) {
        // Every failure in this method ends in the catch below, and the method itself never
        // rethrows.
        try {
            // Fetch update COS settings data
            hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME,
                    iCOSSheetRowNumber);
            // Low value parameters always come from row 22, whatever COS row is passed, and that
            // includes the row 11 call. The company ID from the sheet row is then replaced with
            // the configured corporate ID.
            hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME,
                    sTESTDATA_ILVPARAMS_SHEETNAME, 22);

            //Set company ID
            hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);

            //Login to SAM
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

            //Configure low value params and submit feature enablement changes
            SAMConfiguration.configureLowValueParam(hmLowValParam);
            // Feature enablement changes are previewed and submitted before the COS update, both
            // within one SAM login.
            SAM_Configuration_FeatureEnablementParameters
                    .previewAndSubmit_FeatureEnablementParamChanges();

            //configure COS settings
            SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
            //Refresh approvals for the first user of the company
            SAMCompany.refreshApprovalsForUser(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser);

            // Approvals for the first user are refreshed after every COS update, including the row
            // 11 call, and before any OB login. Only the finally block passes false.
            if (bLoginToOB) {
                //Login to OB
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
                        UOBSetup.gsUOBCorpFirstPassword);
            }

        } catch (Exception e) {
            Log.errorHandler("Error occurred in updateCOSSettingsAndLoginToOB", e);
        }
    }

    /**
     * getTestDataFromSheets - To get test data from test data sheets
     * @param iPaymentTestDataRow - Row number of ILV payment Test data sheet for fetching test data
     * @param iRecipientTestDataRow - Row number of ILV recipient Test data sheet for fetching test data
     */
    private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
        // Both maps are reassigned from the sheet rows on every call, so values put in by an
        // earlier call never carry over.
        try {
            //Fetch test data
            hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
                    sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
            hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,
                    sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
            //Append random data to Recipient name to avoid existing recipient to be populated in the
            //Payment instruction
            hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname"
                    + Randomize.genDateBasedRandVal());
            // The sheet's recipient name is always overwritten with "Rname" plus a date-based
            // random value, and any payment date in the sheet row is replaced with sDefaultData.
            hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData,
                    International_ILV_Payments.sDefaultData);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in getTestDataFromSheets", e);
        }
    }

    /**
     * verifyApproveOnSubmitCheckbox - To verify Approve on Submit checkbox visibility
     * @param bIsExpected - True, if checkbox expected to be shown
     * @param bCreate - True, to check on the create payment page; false, to check when editing a newly created payment
     */
    private void verifyApproveOnSubmitCheckbox(boolean bIsExpected, boolean bCreate) {
        // Reloads rows 17 and 25 itself, so every call overwrites the shared maps and gets a new
        // recipient name.
        try {
            //Fetch test data
            getTestDataFromSheets(17, 25);
            // When bCreate is true, this branch has no create or submit call, and the check is
            // made on the filled-in create page. Otherwise a payment is created and found by
            // advanced search in the All table, using the lower-cased table name. It is then
            // opened by clicking its number, and the checkbox is checked only once the Select
            // Existing Recipient button becomes visible within the long timeout.
            if(bCreate)
            {
                //Navigate to create payments page, enter the values and verify the visibility of check box
                International_ILV_Payments.navigateToCreateILVPayment();
                International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
                //Verify if checkbox is visible
                International_ILV_Payments.chkApproveOnSubmit().verifyVisible(bIsExpected);
            }
            else
            {
                //Create a payment first and then edit it to verify visibility of check box
                sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(
                        hmILVPaymentInfo, hmILVRecipientInfo);
                //Search for the created payment in Payment center
                Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
                        Payments_PaymentCenter.sTableAll.toLowerCase(), sCreatedPaymentNumber);
                //Open the payment for editing
                Browser.click(sCreatedPaymentNumber);
                //wait for Select recipient button to be visible
                International_ILV_Payments.btnSelectExistingRecipient().waitForVisibility(
                        Log.giAutomationLongTO);
                //Verify visibility of check box
                International_ILV_Payments.chkApproveOnSubmit().verifyVisible(bIsExpected);
            }
        } catch (Exception e) {
            Log.errorHandler("Error occurred in verifyApproveOnSubmitCheckbox", e);
        }
    }

}
