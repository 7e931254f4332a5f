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
 * File Name - ILVPaymentApprovalWorkflowValidation_Fix2
 * 
 * This script validates approval workflow for ILV Create and Edit Payments
 */
public class ILVPaymentApprovalWorkflowValidation_Fix2 {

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
        // uob\scripts\ob\payments\internationallowvalue\ILVPaymentApprovalWorkflowValidation_Fix2.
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
     * Runs six cases in a fixed order in one browser session. Each case has its own try/catch, so
     * an exception in one case is logged under that case's name and the next case still starts.
     * The cases share state: only the first one applies COS settings and logs in to OB.
     */
    @Test
    public void testILVPaymentApprovalWorkflowValidation_Fix2() {
        try {
            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low ValuePayment_Approve_Fixed2_AppOnSubmit_Create_IT5_UOB5.1.2");
            // This must stay the first case, because it is the only one that applies COS row 6 and
            // logs the first user in to OB. The cases after it rely on that setup.
            try {
                //Fetch test data
                getTestDataFromSheets(18, 25);
                // Update COS settings and Preview and Submit Parameters Configuration changes
                updateCOSSettingsAndLoginToOB(6, true);

                //Create ILV payment via UI and verify its status
                sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(
                        hmILVPaymentInfo, hmILVRecipientInfo);
                // With COS row 6 and payment row 18, a newly created payment is expected to be
                // Partially Approved, not Scheduled.
                International_ILV_Payments.verifyPaymentStatus(
                        sCreatedPaymentNumber, Payments_PaymentCenter.sStatusPartiallyApproved);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low ValuePayment_Approve_Fixed2_AppOnSubmit_Create_IT5_UOB5.1.2",
                        e);
            }

            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low ValuePayment_Approve_Fixed2_AppOnSubmit_Edit_IT5_UOB5.1.2");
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
                                + "GBS-35759_International Low ValuePayment_Approve_Fixed2_AppOnSubmit_Edit_IT5_UOB5.1.2",
                        e);
            }

            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low ValuePayment_Approve_Fixed2_PendingAdd_IT5_UOB5.1.2");
            // Uses payment row 17, while the approve-on-submit cases use row 18. In this case the
            // creator approves from the Payment Center list.
            try {
                //Fetch test data
                getTestDataFromSheets(17, 25);

                //Create ILV payment via UI and Approve it
                sCreatedPaymentNumber = International_ILV_Payments.createILVPayment(
                        hmILVPaymentInfo, hmILVRecipientInfo);

                // The creator gives the first approval. The second user's approval below is
                // expected to give Scheduled, so this expected status depends on the approver
                // count set by COS row 6.
                Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sTableAll,
                        sCreatedPaymentNumber, Payments_PaymentCenter.sApprovePayment, false);

                //approve payment as second user
                International_ILV_Payments.logInAndpproveAPayment(
                        UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword,
                        sCreatedPaymentNumber, Payments_PaymentCenter.sStatusScheduled);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low ValuePayment_Approve_Fixed2_PendingAdd_IT5_UOB5.1.2",
                        e);
            }

            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low Valuepayment_Approve_Fixed2_Reject_FromLink_IT5_UOB5.1.2");
            try {
                //Login to OB as first user
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
                        UOBSetup.gsUOBCorpFirstPassword);
                //Fetch test data
                getTestDataFromSheets(17, 25);
                // Reject payment from link and verify the status
                International_ILV_Payments.rejectAndVerifyPaymentStatusLink(hmILVPaymentInfo,
                        hmILVRecipientInfo);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low Valuepayment_Approve_Fixed2_Reject_FromLink_IT5_UOB5.1.2",
                        e);
            }

            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low Valuepayment_ApproveInternational Low Value_Fixed2_Reject_FromList_IT5_UOB5.1.2");
            try {
                //Fetch test data
                getTestDataFromSheets(17, 25);
                // Reject payment from list and verify the status
                International_ILV_Payments.rejectAndVerifyPaymentCheckBox(hmILVPaymentInfo,
                        hmILVRecipientInfo);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low Valuepayment_ApproveInternational Low Value_Fixed2_Reject_FromList_IT5_UOB5.1.2",
                        e);
            }

            Log.startTestCase(sTestDescription
                    + "GBS-35759_International Low ValuePayment_Approve_Fixed2_PendingAdd_Multi_IT5_UOB5.1.2");
            // The PendingAdd case approves with the second user's credentials, so the first user
            // is logged in again before these payments are created.
            try {
                //Login to OB as first user
                OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
                        UOBSetup.gsUOBCorpFirstPassword);
                //Fetch test data
                getTestDataFromSheets(17, 25);
                // Reject, Approve multiple payments and verify payment statuses
                International_ILV_Payments.rejectApproveAndVerifyMultiPayments(hmILVPaymentInfo,
                        hmILVRecipientInfo, 2, Payments_PaymentCenter.sApprovePayment,
                        Payments_PaymentCenter.sStatusPartiallyApproved);
            } catch (Exception e) {
                Log.errorHandler(
                        "Error occurred in " + sTestDescription
                                + "GBS-35759_International Low ValuePayment_Approve_Fixed2_PendingAdd_Multi_IT5_UOB5.1.2",
                        e);
            }
        } catch (Exception e) {
            Log.errorHandler("Error occurred in testILVPaymentApprovalWorkflowValidation_Fix2", e);
        } finally {
            // Runs even when the outer catch fires. It applies COS row 11 after the row 6 changes,
            // and it skips the OB login because no case follows.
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
            // Only the finally block passes false. The test cases pass true because they carry on
            // in OB as the first user.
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

}
