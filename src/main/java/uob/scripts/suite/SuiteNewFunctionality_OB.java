/*
 * Runs the newer-feature regression scripts as one JUnit test. setUp fills Log's static script
 * fields and starts suite statistics, testSuiteAll passes each listed class to JUnitCore one at a
 * time in array order, and tearDown logs the statistics. The classes are grouped by package:
 * Canada AFT payments, templates and recipients first, then Colombia Giro, international low value
 * limits and approvals, international sample payments, and SEPA import profiles and templates. All
 * shared state lives in Log's static fields, which JUnit touches in the order setUp, test,
 * tearDown for the single @Test method.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidation;
import uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidationSmoke;
import uob.scripts.ob.payments.canada.CanadaAFTPayment_DeletePayment;
import uob.scripts.ob.payments.canada.CanadaAFTPayments;
import uob.scripts.ob.payments.canada.CanadaAFTPmt_Cancel_Create;
import uob.scripts.ob.payments.canada.CanadaAFTPmt_RecpientAdvising_AddData;
import uob.scripts.ob.payments.canada.CanadaAFTTemplate_SearchAndAdvSearch_PaymntTypeAndStatus;
import uob.scripts.ob.payments.canada.CanadaAFT_CancelDeleteApproveReject;
import uob.scripts.ob.payments.canada.CanadaAFT_PasswordValidation;
import uob.scripts.ob.payments.canada.CanadaAFT_SearchAndAdvanceSearch;
import uob.scripts.ob.payments.canada.CanadaAFT_Template_CreditDebit;
import uob.scripts.ob.payments.canada.CanadaAFT_Templates;
import uob.scripts.ob.payments.canada.CanadaCreditPayment;
import uob.scripts.ob.payments.canada.CanadaDebitPayment;
import uob.scripts.ob.payments.canada.CanadaMasterRecipientList;
import uob.scripts.ob.payments.canada.CanadaRecipientUI;
import uob.scripts.ob.payments.canada.CanadaRecipientValidations;
import uob.scripts.ob.payments.canada.CanadaTemplate_SearchAndAdvanceSearch;
import uob.scripts.ob.payments.canada.CandianPaymentCreditEditFlow;
import uob.scripts.ob.payments.canada.CandianPaymentCreditEditFlowRecipientFilter;
import uob.scripts.ob.payments.canada.CandianPaymentCreditEditFlowRecipientSection;
import uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlow;
import uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlowRecipientFilter;
import uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlowRecipientSection;
import uob.scripts.ob.payments.canada.CreateCanadaAFTCRTemplate;
import uob.scripts.ob.payments.canada.CreateCanadaAFTCreditTemplate;
import uob.scripts.ob.payments.canada.CreateCanadaAFTCreditTemplateActions;
import uob.scripts.ob.payments.canada.CreateCanadaAFTDebitTemplate;
import uob.scripts.ob.payments.canada.CreateCanadaAFTDebitTemplateSmoke;
import uob.scripts.ob.payments.canada.CreateCanadaRecipientActions;
import uob.scripts.ob.payments.canada.EditCanadaRecipient;
import uob.scripts.ob.payments.canada.FilterRecipientsOnCanAFTCRTemplates;
import uob.scripts.ob.payments.colombia.Colombia_GiroNonRecurringPaymentsOBOOperations;
import uob.scripts.ob.payments.colombia.Colombia_GiroPaymentCenterSearchValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroPaymentFromTemplateValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateApproveRejectDeleteValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateCreateCopySaveValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateSaveStatusAprrovalValidationsSmoke;
import uob.scripts.ob.payments.internationalSample.CreateInternationalSampleBulk;
import uob.scripts.ob.payments.internationalSample.InternationalSamplePayment;
import uob.scripts.ob.payments.internationalSample.OBOInternationalSamplePayment;
import uob.scripts.ob.payments.internationallowvalue.GBS33083InternationalLowValuePaymentScript4;
import uob.scripts.ob.payments.internationallowvalue.ILVCOSPaymentAmountLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVCorpPaymentAmountLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentAccDailyLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix1;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix2;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix3;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentRecipientBankInfoValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserApprovalLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserDailyLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserTransacLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.SEPA_PaymentVerifications;
import uob.scripts.ob.payments.sepa.CreateSEPACreditTransferRepetitiveRecurringPayment;
import uob.scripts.ob.payments.sepa.SEPACreditTransferRepetitiveFieldVerification;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Create;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Delete;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Edit;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Update;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyFields;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyInfo;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyMsg;
import uob.scripts.ob.payments.sepa.SEPA_TemplateVerifications;
import uob.scripts.ob.payments.sepa.SEPA_TmplFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_TmplInfoVerify;
import uob.scripts.ob.payments.sepa.SEPA_TmplOrdCustFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_TmplOrdCustVerify;

/**
 * Suite to run the new functionality scripts: Canada AFT, Colombia Giro,
 * international low value, international sample and SEPA.
 */

public class SuiteNewFunctionality_OB extends SeleneseTestBase {

    /* Setup --------------------------------------------------- */

    @Before
    public void setUp() throws Exception {
        // getClass returns the runtime class, so this is
        // "uob.scripts.suite.SuiteNewFunctionality_OB" here, while a subclass would record its own
        // name; the test area below is derived from this value, so it is assigned first.
        Log.gsScriptName = getClass().getName().toString();
        // The description is a fixed label and does not reflect which classes were run.
        Log.gsScriptDescription = "All Test Scripts";
        Log.gsScriptAuthor = "Robin Fields";
        // Dots become backslashes, so the test area is the project path followed by
        // "uob\scripts\suite\SuiteNewFunctionality_OB"; no separator is added between the two
        // parts here, so any separator has to come from getCurrentProjectPath.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                               + Log.gsScriptName.replace(".", "\\");
        // Called last so that the name, description and test area are already set. It runs once
        // per suite, since JUnit calls @Before once for the single @Test method.
        Log.initializeSuiteStats();
    }

    /* Test --------------------------------------------------- */

    @SuppressWarnings("rawtypes")
    @Test
    public void testSuiteAll() {

        // Array order is run order and differs from the alphabetical import order; for example,
        // FilterRecipientsOnCanAFTCRTemplates runs before EditCanadaRecipient, and
        // CreateCanadaRecipientActions runs last among the Canada scripts.
        // SEPA_PaymentVerifications is imported from the international low value package and runs
        // with that group, ahead of the international sample and sepa-package scripts. To add a
        // script, import it and insert it where it should run; a class listed twice would run
        // twice, and an empty array would leave the loop with nothing to do.
        Class lcScripts[] = { CanadaAFT_CancelDeleteApproveReject.class,
                                CanadaAFT_PasswordValidation.class, 
                                CanadaAFT_SearchAndAdvanceSearch.class, 
                                CanadaAFT_Template_CreditDebit.class,
                                CanadaAFT_Templates.class,
                                CanadaAFTCreditTempOptionValidation.class, 
                                CanadaAFTCreditTempOptionValidationSmoke.class,
                                CanadaAFTPayment_DeletePayment.class, 
                                CanadaAFTPayments.class,
                                CanadaAFTPmt_Cancel_Create.class, 
                                CanadaAFTPmt_RecpientAdvising_AddData.class, 
                                CanadaAFTTemplate_SearchAndAdvSearch_PaymntTypeAndStatus.class,
                                CanadaCreditPayment.class, 
                                CanadaDebitPayment.class, 
                                CanadaMasterRecipientList.class,
                                CanadaRecipientValidations.class, 
                                CanadaRecipientUI.class,
                                CanadaTemplate_SearchAndAdvanceSearch.class,
                                CandianPaymentCreditEditFlow.class, 
                                CandianPaymentCreditEditFlowRecipientFilter.class, 
                                CandianPaymentCreditEditFlowRecipientSection.class,
                                CandianPaymentDebitEditFlow.class, 
                                CandianPaymentDebitEditFlowRecipientFilter.class, 
                                CandianPaymentDebitEditFlowRecipientSection.class,
                                CreateCanadaAFTCreditTemplate.class,
                                CreateCanadaAFTCreditTemplateActions.class, 
                                CreateCanadaAFTCRTemplate.class, 
                                CreateCanadaAFTDebitTemplate.class,
                                CreateCanadaAFTDebitTemplateSmoke.class, 
                                FilterRecipientsOnCanAFTCRTemplates.class, 
                                EditCanadaRecipient.class,
                                CreateCanadaRecipientActions.class, 
                                
                                Colombia_GiroNonRecurringPaymentsOBOOperations.class,
                                Colombia_GiroPaymentCenterSearchValidations.class, 
                                Colombia_GiroPaymentFromTemplateValidations.class,
                                Colombia_GiroTemplateApproveRejectDeleteValidations.class, 
                                Colombia_GiroTemplateCreateCopySaveValidations.class,
                                Colombia_GiroTemplateSaveStatusAprrovalValidationsSmoke.class,
                                
                                GBS33083InternationalLowValuePaymentScript4.class,
                                ILVCorpPaymentAmountLimitValidation.class, 
                                ILVCOSPaymentAmountLimitValidation.class,
                                ILVPaymentAccDailyLimitValidation.class, 
                                ILVPaymentApprovalWorkflowValidation_Fix1.class,
                                ILVPaymentApprovalWorkflowValidation_Fix2.class,
                                ILVPaymentApprovalWorkflowValidation_Fix3.class, 
                                ILVPaymentRecipientBankInfoValidation.class,
                                ILVPaymentUserTransacLimitValidation.class,
                                ILVPaymentUserApprovalLimitValidation.class,
                                ILVPaymentUserDailyLimitValidation.class, 
                                SEPA_PaymentVerifications.class, 
                                
                                CreateInternationalSampleBulk.class, 
                                InternationalSamplePayment.class, 
                                OBOInternationalSamplePayment.class,
                                
                                CreateSEPACreditTransferRepetitiveRecurringPayment.class,
                                SEPA_ImportProfile_Create.class, 
                                SEPA_ImportProfile_Delete.class, 
                                SEPA_ImportProfile_Edit.class,
                                SEPA_ImportProfile_Update.class,
                                SEPA_ImportProfile_VerifyFields.class,
                                SEPA_ImportProfile_VerifyInfo.class,
                                SEPA_ImportProfile_VerifyMsg.class,
                                SEPA_TemplateVerifications.class,
                                SEPA_TmplFieldsVerify.class, 
                                SEPA_TmplInfoVerify.class,
                                SEPA_TmplOrdCustFieldsVerify.class, 
                                SEPA_TmplOrdCustVerify.class,
                                SEPACreditTransferRepetitiveFieldVerification.class

        };

        // One class per iteration, each inside its own try, so an exception from one script is
        // logged and the loop moves to the next index; later scripts run whether or not earlier
        // ones passed.
        for (int x = 0; x < lcScripts.length; x++) {
            try {
                // runClasses starts a separate JUnit run for this one class and returns a Result
                // that is not kept. Test failures inside the class are recorded in that Result
                // rather than thrown, so they neither reach the catch nor fail testSuiteAll. Only
                // a Throwable that is not an Exception escapes this block and ends the loop early.
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                // Class.toString adds a "class " prefix, so a message reads e.g. "Error occurred
                // during execution of script: class
                // uob.scripts.ob.payments.sepa.SEPA_TmplInfoVerify".
                Log.errorHandler("Error occurred during execution of script: "
                                         + lcScripts[x].toString(), e);
            }
        }
    }

    /* Cleanup --------------------------------------------------- */

    @After
    public void tearDown() throws Exception {
        // JUnit calls @After even when testSuiteAll throws, so the statistics started in setUp are
        // logged once per suite run in either case.
        Log.logSuiteStats();
    }

}
