/*
 * Runs a fixed list of test-script classes one after another inside a single JUnit test, and wraps
 * that run in suite-level logging. The @Before method fills the static identity fields on Log and
 * then starts the suite statistics. The @Test method hands each class in turn to JUnitCore, and
 * the @After method writes the statistics out. All three methods work on static state held by Log,
 * and JUnit's before, test, after order is what starts the statistics before the first script and
 * reports them only after the last one. Scripts run in the order of the array, not the order of
 * the imports.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.scripts.ob.administration.CBPanelAuthProfile;
import uob.scripts.ob.payments.ach.tel.TELSubmitingPartiallySavedTemplate;
import uob.scripts.ob.payments.ach.tel.TELTemplateCreateOptionValidation;
import uob.scripts.ob.payments.ach.tel.TELTemplateFieldValidation;
import uob.scripts.ob.payments.ach.tel.TELTemplateRecipientDeletionValidation;
import uob.scripts.ob.payments.ach.tel.TELTemplateRecipientFilterValidation;
import uob.scripts.ob.payments.ach.tel.TELTemplateRecipientOptionValidation;
import uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidation;
import uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidationSmoke;
import uob.scripts.ob.payments.canada.CanadaAFTDebitTemplate_FieldValidation;
import uob.scripts.ob.payments.canada.CreateCanadaAFTDebitTemplate;
import uob.scripts.ob.payments.canada.CreateCanadaAFTDebitTemplateSmoke;
import uob.scripts.ob.payments.internationallowvalue.ILVCOSPaymentAmountLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVCorpPaymentAmountLimitValidation;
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
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Both_Both_Both_Debit;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Credit_Credit_Credit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Debit_Debit_Debit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_CustomerRefValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Both_Both_Both_Debit;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Credit_Credit_Credit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Debit_Debit_Debit_Both;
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
import uob.scripts.ob.payments.manage.RegisteredServiceAdvanceSearch;
import uob.scripts.ob.payments.manage.RegisteredServiceStatusAdvanceSearch;
import uob.scripts.ob.payments.tools.CanadaAFTExportProfile;
import uob.scripts.ob.payments.tools.CanadaAFTExportProfileSmoke;
import uob.scripts.ob.payments.tools.CanadaAFTImportProfile;
import uob.scripts.ob.payments.tools.CanadaAFTImportProfileSmoke;
import uob.scripts.ob.tools.UOBToolsRegression;
import uob.scripts.sam.company.SAMCompanyAddAccountIdentifier;
import uob.scripts.sam.company.SAMPanelAuthProfileEUR;
import uob.scripts.sam.company.SAMPanelAuthProfileUSDCreate;
import uob.scripts.sam.company.SAMPanelAuthProfileUSDModify;
import uob.scripts.sam.company.SAMSEPAAccountIdLengthCheck;
import uob.scripts.sam.configuration.SAMConfigRegression;
import uob.scripts.sam.configuration.SAMFeatureEnablementParamILV;
import uob.scripts.sam.configuration.SAMFeatureEnablementParamSEPARegression;
import uob.scripts.sam.configuration.SAMFeatureEnablementParamSEPASmoke;
import uob.scripts.sam.configuration.SAMInternationalLowValueCOSSettings;

/**
 * Declares no fields, and everything it records goes through static members of Log. So the fresh
 * instance JUnit 4 creates for each test method loses nothing between setUp, the test and
 * tearDown.
 */
public class SuiteNitesh {
	
	@Before
	public void setUp() throws Exception {
		// getClass() returns the runtime class, so a subclass would log under its own name; here
		// the value is "uob.scripts.suite.SuiteNitesh". The extra toString() on a String returns
		// the same string.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This Suite executes all the scripts created by Alex.";
		Log.gsScriptAuthor = "Alex Morgan";
		// Appends the class name to the project path with each dot turned into a backslash.
		// String.replace matches "." literally rather than as a regex, so
		// "uob.scripts.suite.SuiteNitesh" becomes "uob\scripts\suite\SuiteNitesh". No separator is
		// added between the two parts, so any separator has to come from getCurrentProjectPath.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// Called only after the identity fields above are assigned and before any script runs;
		// tearDown's logSuiteStats is the matching call at the end.
		Log.initializeSuiteStats();
	}

	/**
	 * This is the only test method, so JUnit reports the whole suite as one test however many
	 * classes the array holds. The results of the individual scripts do not show up as separate
	 * tests of this class.
	 */
	@Test
	public void testNiteshSuite() {
		
		// Execution order is exactly the order of this array. Going by class name, it runs the TEL
		// template scripts first, then registered-service searches, panel authorization profiles,
		// SAM company and configuration scripts, tools, Canada AFT profiles and templates, and
		// finally the ILV payment scripts. Adding a script needs both an import and an entry here,
		// because an imported class left out of the array is never run.
		Class<?>[] lcScripts = {TELSubmitingPartiallySavedTemplate.class
			, TELTemplateCreateOptionValidation.class
			, TELTemplateFieldValidation.class
			, TELTemplateRecipientDeletionValidation.class
			, TELTemplateRecipientFilterValidation.class
			, TELTemplateRecipientOptionValidation.class
			, RegisteredServiceAdvanceSearch.class
			, RegisteredServiceStatusAdvanceSearch.class
			, CBPanelAuthProfile.class
			, SAMCompanyAddAccountIdentifier.class
			, SAMPanelAuthProfileEUR.class
			, SAMPanelAuthProfileUSDModify.class
			, SAMPanelAuthProfileUSDCreate.class
			, SAMSEPAAccountIdLengthCheck.class
			, SAMFeatureEnablementParamILV.class
			, SAMInternationalLowValueCOSSettings.class
			, SAMConfigRegression.class
			, SAMFeatureEnablementParamSEPASmoke.class
			, SAMFeatureEnablementParamSEPARegression.class
			, UOBToolsRegression.class
			, CanadaAFTImportProfile.class
			, CanadaAFTImportProfileSmoke.class
			, CanadaAFTExportProfile.class
			, CanadaAFTExportProfileSmoke.class
			, CreateCanadaAFTDebitTemplate.class
			, CanadaAFTDebitTemplate_FieldValidation.class
			, CreateCanadaAFTDebitTemplateSmoke.class
			, CanadaAFTCreditTempOptionValidation.class
			, CanadaAFTCreditTempOptionValidationSmoke.class
			, ILVPaymentUserTransacLimitValidation.class
			, ILVPaymentUserApprovalLimitValidation.class
			, ILVPaymentUserDailyLimitValidation.class
			, ILVCorpPaymentAmountLimitValidation.class
			, ILVPaymentAccDailyLimitValidation.class
			, ILVCOSPaymentAmountLimitValidation.class
			, ILVPaymentRecipientBankInfoValidation.class
			, ILVPaymentCreateDeleteRejectFlows.class
			, ILVPaymentApprovalWorkflowValidation_Fix1.class
			, ILVPaymentApprovalWorkflowValidation_Fix2.class
			, ILVPaymentApprovalWorkflowValidation_Fix3.class
			, ILVRecPaymentOptionValidation_EndDate.class
			, ILVRecPaymentOptionValidation_SendTotalPayments.class
			, ILVRecPaymentFrequencyOptionValidation.class
			, ILVRecPaymentCreation_UntilFurtherNotice.class
			, ILVRecPaymentCreation_SendTotalPayments.class
			, ILVRecPaymentCreation_EndDate.class
			, ILVPaymentCreationUIValidations.class
			, ILVPayment_PaymentAccFieldValidation.class
			, ILVPayment_RecipientCurrencyCountryValidation.class
			, ILVPayment_AmountCurrencyValidations.class
			, ILVPayment_RateFieldValidations.class
			, ILVRecPaymentHolidayScheduleValidation.class
			, ILVPayment_ContractRateValidations.class
			, ILVPayment_CustomerRefValidations.class
			, ILVPayment_PaymentDateValidations.class
			, ILVPayment_GetRateValidations.class
			, ILVPayment_PaymentCenterDataCheck.class
			, ILVPayment_PaymentCenterCustRefValidation.class
			, ILVPayment_SingleCurrencyPayment.class
			, ILVPayment_PaymentDateCalendarValidations.class
			, ILVPayment_OrderingCustInfoValidation.class
			, ILVPayment_OrderingCustNameIDValidation.class
			, ILVPayment_OrderingCustAddFieldValidation.class
			, ILVPayment_ConfidentialChkValidation.class
			, ILVPaymentSaveAsTemplateValidation.class
			, ILVPayment_ConfidentialChk_VerifyVisibility.class
			, ILVPayment_ApproveOnSubmitValidation.class
			, ILVPayment_ApproveOnSubmit_VerifyVisibility.class
			, ILVPayment_RecipientPaymentAccAmount.class
			, ILVPayment_RecipientPaymentAccAmtColumn.class
			, ILVPayment_RecipientStatusValidation.class
			, ILVPayment_RecipientStatusColumnValidation.class
			, ILVPayment_RecipientRemoveValidation.class
			, ILVPayment_Delete_Debit_Debit_Debit_Both.class
			, ILVPayment_Create_Debit_Debit_Debit_Both.class
			, ILVPayment_Approve_Debit_Debit_Debit_Both.class
			, ILVPayment_Create_Both_Both_Both_Both.class
			, ILVPayment_Delete_Both_Both_Both_Debit.class
			, ILVPayment_Create_Both_Both_Both_Debit.class
			, ILVPayment_Approve_Both_Both_Both_Debit.class
			, ILVPayment_Approve_Credit_Credit_Credit_Both.class
			, ILVPayment_Create_Credit_Credit_Credit_Both.class
			, ILVPayment_Delete_Credit_Credit_Credit_Both.class
			, ILVPayment_ActiveRecipientTotalValidation.class
			, ILVPayment_RecipientAccAmtStaticText.class
			, ILVPayment_PaymentAccAmtActiveRecipient.class
			, ILVPayment_HoldRecipientTotalValidation.class
			, ILVPayment_PaymentAccAmtHoldRecipient.class
			, ILVPayment_HoldRecipientAccAmtStaticText.class };
			
		// Walks the array by index so that lcScripts[x] is still in reach inside the catch block
		// to name the class that was running.
		for(int x = 0; x < lcScripts.length; x++) {
			// The try sits inside the loop, so an exception from one class is handled and the loop
			// carries on with the next class instead of ending the suite.
			try {
				// Each call starts a separate JUnit run of every test method in the given class,
				// including that class's own @Before and @After methods. Failures and errors from
				// those tests are collected into the Result that runClasses returns rather than
				// thrown, and that Result is not kept here.
				org.junit.runner.JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				// Class.toString() puts "class " in front of the fully qualified name, so the
				// message reads, for example, "Error occurred during execution of script: class
				// uob.scripts.ob.tools.UOBToolsRegression".
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}		
	}

	/**
	 * JUnit runs this after testNiteshSuite even when the test method ends with an exception, so
	 * the suite statistics are still logged if the loop is cut short.
	 */
	@After
	public void tearDown() throws Exception {
		// Runs after every class in the array has been handed to JUnitCore, so whatever the suite
		// statistics hold by then covers the whole list.
		Log.logSuiteStats();
	}
}
