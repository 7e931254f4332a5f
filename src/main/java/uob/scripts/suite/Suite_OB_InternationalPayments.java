/*
 * Runs a fixed, ordered list of payment test script classes as one JUnit test, starting each
 * script as its own JUnitCore run. JUnit calls setUp first, which fills the static Log script
 * fields, starts the suite statistics and loads the project properties. The single test method
 * then walks the class array in order, and tearDown logs the suite statistics at the end. The Log
 * fields, the statistics and the loaded properties are static state shared by every script run in
 * the same JVM, so the set-up, run and report steps must stay in that order. An exception escaping
 * one script's run is logged and the loop moves on to the next.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.internationalSample.CreateInternationalSampleBulk;
import uob.scripts.ob.payments.internationalSample.InternationalSamplePayment;
import uob.scripts.ob.payments.internationalSample.OBOInternationalSamplePayment;
import uob.scripts.ob.payments.internationallowvalue.GBS33083InternationalLowValuePaymentScript4;
import uob.scripts.ob.payments.internationallowvalue.ILVCOSPaymentAmountLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement;
import uob.scripts.ob.payments.internationallowvalue.ILVCOS_UOB_Integration_DebtisNone_VerifyUserEntitlement;
import uob.scripts.ob.payments.internationallowvalue.ILVCOS_UOB_Integration_DebtisOnly_VerifyUserEntitlement;
import uob.scripts.ob.payments.internationallowvalue.ILVCorpPaymentAmountLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Both_Australia_AUD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Both_Canada_CAD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Both_Canada_USD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Both_Create_Australia_AUD_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Credit_Edit_Australia_AUD_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Debit_Approval_Canada_CAD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Debit_Approval_Canada_USD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Debit_Canada_CAD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Debit_Canada_USD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Debit_Delete;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Debit_Reject;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Credit_Credit_Credit_Both_Approval_Australia_AUD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Credit_Credit_Credit_Both_Approval_Canada_CAD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Credit_Credit_Credit_Both_Australia_AUD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Credit_Credit_Credit_Both_Canada_CAD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Credit_Credit_Credit_Both_Delete;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Credit_Credit_Credit_Both_Reject;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Approval;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Approval_Canada_CAD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Approval_Canada_USD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Canada_CAD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Canada_USD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Delete;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Delete_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Reject;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentAccDailyLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix1;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix2;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix3;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentCreateDeleteRejectFlows;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentCreationUIValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentRecipientBankInfoValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentSaveAsTemplateValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserApprovalLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserDailyLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserTransacLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_ActiveRecipientTotalValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_AmountCurrencyValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_ApproveOnSubmitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_ApproveOnSubmit_VerifyVisibility;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Approve_Both_Both_Both_Debit;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Approve_Credit_Credit_Credit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Approve_Debit_Debit_Debit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_ConfidentialChkValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_ConfidentialChk_VerifyVisibility;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_ContractRateValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Both_Both_Both_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Both_Both_Both_Both_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Both_Both_Both_Debit;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Credit_Credit_Credit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Debit_Debit_Debit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_CustomerRefValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Both_Both_Both_Debit;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Credit_Credit_Credit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Debit_Debit_Debit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Debit_Debit_Debit_Both_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Edit_Debit_Debit_Debit_Both_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_GetRateValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_HoldRecipientAccAmtStaticText;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_HoldRecipientTotalValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_OrderingCustAddFieldValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_OrderingCustInfoValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_OrderingCustNameIDValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_PaymentAccAmtActiveRecipient;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_PaymentAccAmtHoldRecipient;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_PaymentAccFieldValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_PaymentCenterCustRefValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_PaymentCenterDataCheck;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_PaymentDateCalendarValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_PaymentDateValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_RateFieldValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientAccAmtStaticText;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientCurrencyCountryValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientListNickNameValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientListSearchCriteriaValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientPaymentAccAmount;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientPaymentAccAmtColumn;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientRemoveValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientStatusColumnValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientStatusValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_SingleCurrencyPayment;
import uob.scripts.ob.payments.internationallowvalue.ILVRecPaymentCreation_EndDate;
import uob.scripts.ob.payments.internationallowvalue.ILVRecPaymentCreation_SendTotalPayments;
import uob.scripts.ob.payments.internationallowvalue.ILVRecPaymentCreation_UntilFurtherNotice;
import uob.scripts.ob.payments.internationallowvalue.ILVRecPaymentFrequencyOptionValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVRecPaymentHolidayScheduleValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVRecPaymentOptionValidation_EndDate;
import uob.scripts.ob.payments.internationallowvalue.ILVRecPaymentOptionValidation_SendTotalPayments;
import uob.scripts.ob.payments.internationallowvalue.ILVSAM_Credits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits;
import uob.scripts.ob.payments.internationallowvalue.ILVSAM_Credits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits;
import uob.scripts.ob.payments.internationallowvalue.ILVSAM_Debits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits;
import uob.scripts.ob.payments.internationallowvalue.ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits;
import uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_OneTime_RecpAcc_Both_Both_Both_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_OneTime_RecpAcc_Debit_Debit_Debit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_PmtAcc_Both_Both_Both_Debit_Approve;
import uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Approve;
import uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Delete;
import uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Approve;
import uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Delete;
import uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_RecpAcc_Both_Both_Both_Debit_Reject;
import uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both_Reject;
import uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_RecpAcc_Debit_Debit_Debit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_CreatePaymentFromTemplateRecipientValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_CreatePaymentFromTemplateValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_CreatePaymentValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_CreateTemplateValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_CreateTemplate_TemplateCenter_Searchresult;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_EditTemplateValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_EditTemplateValidations_EditLinkValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_EditTemplateValidations_PendingForApproval;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_EditTemplateValidations_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_EditTemplateValidations_Set2;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_FieldValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_PendingApprovalButtonClick;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_PreviewButtonClickValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_PreviewTemplateValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_RecipientValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_Recipient_EditExisting;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_Recipient_Hold_Validations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_Recipients_AddInformationValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_Recipients_RecieverInformationValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_Recipients_TotalAndCountsValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_RemoveRecipient;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_TemplateCenter_ApprovalValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_TemplateCenter_Delete_Validations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_TemplateCenter_MultipleApprovalValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_TemplateCenter_MultipleRejectValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_TemplateCenter_Validations;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_TestMultipleApprove;
import uob.scripts.ob.payments.internationallowvalue.ILVTemplates_TestMultipleReject;
import uob.scripts.ob.payments.internationallowvalue.ILVUOB_CreditDebit_FuncEntitl_PytsTempsCreateViewEditDelete_IT1_ILVDebits;
import uob.scripts.ob.payments.internationallowvalue.ILVUOB_Credits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits;
import uob.scripts.ob.payments.internationallowvalue.ILVUOB_Debits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAMEditUserFunEntitlementsCredits;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAMIntegrationCOSEnableILVDisableCreditDebit;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAMIntegrationCOSEntitlementCreditsOnly;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAMIntegrationCOSEntitlementDebitsCredits;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAMIntegrationCOSEntitlementDebitsOnly;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteRepetitivePayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_Functional_Entitlement_Credits;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_Functional_Entitlement_Debits;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOBIntegrationCOSEntitlementCreditsOnly;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credit_Repetitve;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credits;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credits_NonRepAndRep;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credits_NonRepetitive;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credits_PmntsViewDelete;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Debits_NonRepAndRep;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Debits_NonRepetitive;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Debits_RepetitvePmnt;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlements;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlements_Debits;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_Functional_Entitlement_Credits;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_Functional_Entitlement_Debits;
import uob.scripts.ob.payments.internationallowvalue.Performance_LowValuePayment;
import uob.scripts.ob.payments.internationallowvalue.SEPA_PaymentVerifications;

public class Suite_OB_InternationalPayments {

  /**
   * Setup the suite
   */
  @Before
  public void setUp() throws Exception {

    // Must be set first, because the test-area path two statements later is derived from this
    // string. getName returns the fully qualified binary name of this class, including its
    // package. The trailing toString on a String returns that same string, so it adds nothing.
    // Because the name comes from this.getClass(), a subclass of this suite would record its own
    // name here, and its own package path below.
    Log.gsScriptName = this.getClass().getName().toString();
	// Descriptive text stored in a static Log field, so it is one process-wide value rather than
	// one per suite object. Changing the wording has no effect on which scripts run or on their
	// order.
	Log.gsScriptDescription = "This Suite contains InternationalPayments related Scripts";
    // Author metadata held in a static Log field like the name and description above. It is plain
    // text and plays no part in the path built below or in which scripts are selected.
    Log.gsScriptAuthor = "Alex Tester";

    // Builds this suite's area by turning the dotted class name into a backslash-separated
    // relative path and appending it to the project path. String.replace with CharSequence
    // arguments swaps every literal dot and does not treat its argument as a regular expression.
    // For a class named a.b.Suite the suffix becomes a\b\Suite; the doubled backslash in source is
    // one backslash character. The separators are backslashes on every platform. No separator is
    // added between the two parts, so the project path string alone decides whether one appears at
    // the join.
    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

    // Starts the suite-level statistics before any script runs. It comes after the name and area
    // fields are set and before the test method. Its counterpart logSuiteStats in tearDown logs
    // whatever was gathered between the two calls.
    Log.initializeSuiteStats();

    // Loads the project properties once for the whole batch, before the test method starts any
    // script. If this call throws, setUp's throws clause hands the exception to JUnit, which then
    // skips the test method, so none of the listed scripts run. tearDown still runs in that case.
    UOBSetup.loadUOBProperties();
  }

  /**
   * <big color="blue"><u><b>testOBInternationalPaymentsSuite</b></u></big><br>
   * <b>Description :</b> Suite test to run selected payment scripts
   */
  @Test
  public void testOBInternationalPaymentsSuite() {
    
    // Scripts run in array order, so a script that relies on data or settings left by an earlier
    // one must stay after it in this list. To add a script, import its class and add its class
    // literal here. The class must be something JUnitCore can run: JUnit 4 reports a class with no
    // runnable tests as a failure inside its returned result and does not throw. A class listed
    // twice runs twice. The block comments inside the initializer only group entries; they do not
    // change the order. The raw Class type lets the array hold unrelated test classes, and JUnit
    // creates the instances during each run.
    Class lcScripts[] = { 
    		GBS33083InternationalLowValuePaymentScript4.class,
			ILV_SAM_Functional_Entitlement_Credits.class,
			ILV_SAM_Functional_Entitlement_Debits.class,
			ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment.class,
			ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment.class,
			ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment.class,
			ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteRepetitivePayment.class,
			ILV_SAMEditUserFunEntitlementsCredits.class,
			ILV_SAMIntegrationCOSEnableILVDisableCreditDebit.class,
			ILV_SAMIntegrationCOSEntitlementCreditsOnly.class,
			ILV_SAMIntegrationCOSEntitlementDebitsCredits.class,
			ILV_SAMIntegrationCOSEntitlementDebitsOnly.class,
			ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits.class,
			ILV_UOB_EditUserFunEntitlement_Credit_Repetitve.class,
			ILV_UOB_EditUserFunEntitlement_Credits_NonRepAndRep.class,
			ILV_UOB_EditUserFunEntitlement_Credits_NonRepetitive.class,
			ILV_UOB_EditUserFunEntitlement_Credits_PmntsViewDelete.class,
			ILV_UOB_EditUserFunEntitlement_Credits.class, 
			ILV_UOB_EditUserFunEntitlement_Debits_NonRepAndRep.class,
			ILV_UOB_EditUserFunEntitlement_Debits_NonRepetitive.class,
			ILV_UOB_EditUserFunEntitlement_Debits_RepetitvePmnt.class,
			ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.class,
			ILV_UOB_EditUserFunEntitlements_Debits.class,
			ILV_UOB_EditUserFunEntitlements.class,
			ILV_UOB_Functional_Entitlement_Credits.class,
			ILV_UOB_Functional_Entitlement_Debits.class,
			ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment.class,
			ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteRepPayment.class,
			ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment.class,
			ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteRepPayment.class,
			ILV_UOBIntegrationCOSEntitlementCreditsOnly.class,
			ILVCorpPaymentAmountLimitValidation.class,
			ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement.class,
			ILVCOS_UOB_Integration_DebtisNone_VerifyUserEntitlement.class,
			ILVCOS_UOB_Integration_DebtisOnly_VerifyUserEntitlement.class,
			ILVCOSPaymentAmountLimitValidation.class,
			ILVDebits_Templates_Both_Both_Both_Both_Australia_AUD.class,
			ILVDebits_Templates_Both_Both_Both_Both_Canada_CAD.class,
			ILVDebits_Templates_Both_Both_Both_Both_Canada_USD.class,
			ILVDebits_Templates_Both_Both_Both_Both_Create_Australia_AUD_SMOKE.class,
			ILVDebits_Templates_Both_Both_Both_Credit_Edit_Australia_AUD_SMOKE.class,
			ILVDebits_Templates_Both_Both_Both_Debit_Approval_Canada_CAD.class,
			ILVDebits_Templates_Both_Both_Both_Debit_Approval_Canada_USD.class,
			ILVDebits_Templates_Both_Both_Both_Debit_Canada_CAD.class,
			ILVDebits_Templates_Both_Both_Both_Debit_Canada_USD.class,
			ILVDebits_Templates_Both_Both_Both_Debit_Delete.class,
			ILVDebits_Templates_Both_Both_Both_Debit_Reject.class,
			ILVDebits_Templates_Credit_Credit_Credit_Both_Approval_Australia_AUD.class,
			ILVDebits_Templates_Credit_Credit_Credit_Both_Approval_Canada_CAD.class,
			ILVDebits_Templates_Credit_Credit_Credit_Both_Australia_AUD.class,
			ILVDebits_Templates_Credit_Credit_Credit_Both_Canada_CAD.class,
			ILVDebits_Templates_Credit_Credit_Credit_Both_Delete.class,
			ILVDebits_Templates_Credit_Credit_Credit_Both_Reject.class,
			ILVDebits_Templates_Debit_Debit_Debit_Both_Approval_Canada_CAD.class,
			ILVDebits_Templates_Debit_Debit_Debit_Both_Approval_Canada_USD.class,
			ILVDebits_Templates_Debit_Debit_Debit_Both_Approval.class,
			ILVDebits_Templates_Debit_Debit_Debit_Both_Canada_CAD.class,
			ILVDebits_Templates_Debit_Debit_Debit_Both_Canada_USD.class,
			ILVDebits_Templates_Debit_Debit_Debit_Both_Delete_SMOKE.class,
			ILVDebits_Templates_Debit_Debit_Debit_Both_Delete.class,
			ILVDebits_Templates_Debit_Debit_Debit_Both_Reject.class,
			ILVPayment_ActiveRecipientTotalValidation.class,
			ILVPayment_AmountCurrencyValidations.class,
			ILVPayment_Approve_Both_Both_Both_Debit.class,
			ILVPayment_Approve_Credit_Credit_Credit_Both.class,
			ILVPayment_Approve_Debit_Debit_Debit_Both.class,
			ILVPayment_ApproveOnSubmit_VerifyVisibility.class,
			ILVPayment_ApproveOnSubmitValidation.class,
			ILVPayment_ConfidentialChk_VerifyVisibility.class,
			ILVPayment_ConfidentialChkValidation.class,
			ILVPayment_ContractRateValidations.class,
			ILVPayment_Create_Both_Both_Both_Both_SMOKE.class,
			ILVPayment_Create_Both_Both_Both_Both.class,
			ILVPayment_Create_Both_Both_Both_Debit.class,
			ILVPayment_Create_Credit_Credit_Credit_Both.class,
			ILVPayment_Create_Debit_Debit_Debit_Both.class,
			ILVPayment_CustomerRefValidations.class,
			ILVPayment_Delete_Both_Both_Both_Debit.class,
			ILVPayment_Delete_Credit_Credit_Credit_Both.class,
			ILVPayment_Delete_Debit_Debit_Debit_Both_SMOKE.class,
			ILVPayment_Delete_Debit_Debit_Debit_Both.class,
			ILVPayment_Edit_Debit_Debit_Debit_Both_SMOKE.class,
			ILVPayment_GetRateValidations.class,
			ILVPayment_HoldRecipientAccAmtStaticText.class,
			ILVPayment_HoldRecipientTotalValidation.class,
			ILVPayment_OrderingCustAddFieldValidation.class,
			ILVPayment_OrderingCustInfoValidation.class,
			ILVPayment_OrderingCustNameIDValidation.class,
			ILVPayment_PaymentAccAmtActiveRecipient.class,
			ILVPayment_PaymentAccAmtHoldRecipient.class,
			ILVPayment_PaymentAccFieldValidation.class,
			ILVPayment_PaymentCenterCustRefValidation.class,
			ILVPayment_PaymentCenterDataCheck.class,
			ILVPayment_PaymentDateCalendarValidations.class,
			ILVPayment_PaymentDateValidations.class,
			ILVPayment_RateFieldValidations.class,
			ILVPayment_RecipientAccAmtStaticText.class,
			ILVPayment_RecipientCurrencyCountryValidation.class,
			ILVPayment_RecipientListNickNameValidations.class,
			ILVPayment_RecipientListSearchCriteriaValidations.class,
			ILVPayment_RecipientPaymentAccAmount.class,
			ILVPayment_RecipientPaymentAccAmtColumn.class,
			ILVPayment_RecipientRemoveValidation.class,
			ILVPayment_RecipientStatusColumnValidation.class,
			ILVPayment_RecipientStatusValidation.class,
			ILVPayment_SingleCurrencyPayment.class,
			ILVPaymentAccDailyLimitValidation.class,
			ILVPaymentApprovalWorkflowValidation_Fix1.class,
			ILVPaymentApprovalWorkflowValidation_Fix2.class,
			ILVPaymentApprovalWorkflowValidation_Fix3.class,
			ILVPaymentCreateDeleteRejectFlows.class,
			ILVPaymentCreationUIValidations.class,
			ILVPaymentRecipientBankInfoValidation.class,
			ILVPaymentSaveAsTemplateValidation.class,
			ILVPaymentUserApprovalLimitValidation.class,
			ILVPaymentUserDailyLimitValidation.class,
			ILVPaymentUserTransacLimitValidation.class,
			ILVRecPaymentCreation_EndDate.class,
			ILVRecPaymentCreation_SendTotalPayments.class,
			ILVRecPaymentCreation_UntilFurtherNotice.class,
			ILVRecPaymentFrequencyOptionValidation.class,
			ILVRecPaymentHolidayScheduleValidation.class,
			ILVRecPaymentOptionValidation_EndDate.class,
			ILVRecPaymentOptionValidation_SendTotalPayments.class,
			ILVSAM_Credits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits.class,
			ILVSAM_Credits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.class,
			ILVSAM_Debits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits.class,
			ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.class,
			ILVTemplates_CreatePaymentFromTemplateRecipientValidations.class,
			ILVTemplates_CreatePaymentFromTemplateValidations.class,
			ILVTemplates_CreatePaymentValidations.class,
			ILVTemplates_CreateTemplate_TemplateCenter_Searchresult.class,
			ILVTemplates_CreateTemplateValidations.class,
			ILVTemplates_EditTemplateValidations_EditLinkValidation.class,
			ILVTemplates_EditTemplateValidations_PendingForApproval.class,
			ILVTemplates_EditTemplateValidations_Set2.class,
			ILVTemplates_EditTemplateValidations_SMOKE.class,
			ILVTemplates_EditTemplateValidations.class,
			ILVTemplates_FieldValidations.class,
			ILVTemplates_PendingApprovalButtonClick.class,
			ILVTemplates_PreviewButtonClickValidations.class,
			ILVTemplates_PreviewTemplateValidations.class,
			ILVTemplates_Recipient_EditExisting.class,
			ILVTemplates_Recipient_Hold_Validations.class,
			ILVTemplates_Recipients_AddInformationValidations.class,
			ILVTemplates_Recipients_RecieverInformationValidations.class,
			ILVTemplates_Recipients_TotalAndCountsValidations.class,
			ILVTemplates_RecipientValidations.class,
			ILVTemplates_RemoveRecipient.class,
			ILVTemplates_TemplateCenter_ApprovalValidations.class,
			ILVTemplates_TemplateCenter_Delete_Validations.class,
			ILVTemplates_TemplateCenter_MultipleApprovalValidations.class,
			ILVTemplates_TemplateCenter_MultipleRejectValidations.class,
			ILVTemplates_TemplateCenter_Validations.class,
			ILVTemplates_TestMultipleApprove.class,
			ILVTemplates_TestMultipleReject.class,
			ILVTempPayment_OneTime_RecpAcc_Both_Both_Both_Both.class,
			ILVTempPayment_OneTime_RecpAcc_Debit_Debit_Debit_Both.class,
			ILVTempPayment_Recr_PmtAcc_Both_Both_Both_Debit_Approve.class,
			ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Approve.class,
			ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Delete.class,
			ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both.class,
			ILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Approve.class,
			ILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Delete.class,
			ILVTempPayment_Recr_RecpAcc_Both_Both_Both_Debit_Reject.class,
			ILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both_Reject.class,
			ILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both.class,
			ILVTempPayment_Recr_RecpAcc_Debit_Debit_Debit_Both.class,
			ILVUOB_CreditDebit_FuncEntitl_PytsTempsCreateViewEditDelete_IT1_ILVDebits.class,
			ILVUOB_Credits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits.class,
			ILVUOB_Debits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits.class,
			Performance_LowValuePayment.class, 
			/*
			 * SEPA payments
			 */
			SEPA_PaymentVerifications.class,  
			/*
			 * International Sample Payment scripts
			 */
			CreateInternationalSampleBulk.class,
			InternationalSamplePayment.class,
			OBOInternationalSamplePayment.class
	};

    // Walks the array one script at a time on the current thread, and each call below is its own
    // JUnit run, so a script whose tests fail does not stop the scripts after it. The loop uses an
    // index so that the same element, lcScripts[x], can be named in the error message. With an
    // empty array the loop body never runs, and tearDown reports only what setUp started.
    for (int x = 0; x < lcScripts.length; x++) {

      // The try sits inside the loop, so an exception ends only the current script's iteration and
      // the loop continues with the next index. Moving the try outside the loop would stop the
      // rest of the batch at the first such exception.
      try {
        // runClasses builds a runner for the given class, executes its test methods with that
        // class's own before and after hooks, and returns a Result object. Assertion failures and
        // exceptions thrown by those test methods are collected into the Result and are not
        // propagated. A failing script therefore shows up in that Result, not as an exception
        // reaching the catch below.
        JUnitCore.runClasses(lcScripts[x]);
      } catch (Exception e) {
        // Reached only for an exception that escapes runClasses itself. Class.toString puts the
        // word class before the fully qualified name, so for a class a.b.Script the message ends
        // with class a.b.Script. The message and the exception go to Log.errorHandler. The catch
        // itself does not rethrow, so the loop goes on to the next index.
        Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
      }
    }
  }

  /**
   * Print stats of the results
   */
  @After
  public void tearDown() throws Exception {
    // JUnit 4 runs @After methods even when setUp or the test method throws, so these statistics
    // are logged in every case. This call closes the cycle started by initializeSuiteStats in
    // setUp. It is the last step at suite level, so anything meant for the suite summary must be
    // recorded before it runs.
    Log.logSuiteStats();
  }

}
