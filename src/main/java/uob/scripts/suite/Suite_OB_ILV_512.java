/*
 * Runs a fixed, ordered list of international low-value payment test scripts as one JUnit test,
 * handing each script class to JUnitCore in turn. The @Before method fills the static fields of
 * Log that describe the run, sets up suite statistics and loads properties through the setup
 * class. The single @Test method then walks the class array, and the @After method writes the
 * collected statistics. Because all three share Log's static state, the order setUp, test,
 * tearDown matters: statistics are set up before any script runs and reported only after the last
 * one. A failing script does not stop the loop.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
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
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_ConfidentialChkValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_ConfidentialChk_VerifyVisibility;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_ContractRateValidations;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_CustomerRefValidations;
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

/**
 * Has no fields of its own; the run state it touches is held in static fields of Log, which every
 * class in the JVM that reads them sees.
 */
public class Suite_OB_ILV_512
{

	@Before
	public void setUp() throws Exception
	{
		// Stores the fully qualified class name, here "uob.scripts.suite.Suite_OB_ILV_512";
		// getName already returns a String, so toString gives back the same value.
		Log.gsScriptName = this.getClass().getName().toString();
		// Static like the other gs fields, so the setUp of a suite run later in the same JVM
		// replaces this text.
		Log.gsScriptDescription = "This Suite contains InternationalPayments related Scripts for 512 release";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash path and appends it directly to the project
		// path with no separator added, so a project path P gives P followed by
		// "uob\scripts\suite\Suite_OB_ILV_512". String.replace takes a literal rather than a
		// regex, so "." matches only real dots, and it replaces every one of them, not just the
		// first.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		
		// Called before any script runs, so whatever statistics it sets up are in place for the
		// whole loop and are what tearDown reports.
		Log.initializeSuiteStats();
		// Loads properties once for the whole suite rather than once per script; if this throws,
		// JUnit marks setUp as failed, skips the test method and still runs tearDown.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * The only test method, so a JUnit run of this class reports a single test however many
	 * scripts are listed; the scripts' own pass and fail results do not decide this method's
	 * outcome.
	 */
	@Test
	public void testSuite_OB_ILV_512()
	{
		// Raw Class array with no type parameter. The scripts run in exactly this order, top to
		// bottom, so moving an entry changes when it runs relative to the others. The trailing
		// comma after the last entry is allowed in Java array initializers.
		Class[] lcScripts = new Class[]
		{
			// Payment limit validations
			ILVPaymentUserTransacLimitValidation.class,
			ILVPaymentUserApprovalLimitValidation.class,
			ILVPaymentUserDailyLimitValidation.class,
			ILVCorpPaymentAmountLimitValidation.class,
			ILVPaymentAccDailyLimitValidation.class,
			ILVCOSPaymentAmountLimitValidation.class,
			ILVPaymentRecipientBankInfoValidation.class,
			ILVPaymentCreateDeleteRejectFlows.class,
			ILVPaymentApprovalWorkflowValidation_Fix1.class,
			ILVPaymentApprovalWorkflowValidation_Fix2.class,
			ILVPaymentApprovalWorkflowValidation_Fix3.class,
			
			
			// Recurring International payments option
			
			ILVRecPaymentOptionValidation_EndDate.class,
			ILVRecPaymentOptionValidation_SendTotalPayments.class,
			ILVRecPaymentFrequencyOptionValidation.class,
			ILVRecPaymentCreation_UntilFurtherNotice.class,
			ILVRecPaymentCreation_SendTotalPayments.class,
			ILVRecPaymentCreation_EndDate.class,
			
			
			// International Payments - Create Payment page fields and functions
			
			ILVPaymentCreationUIValidations.class,
			ILVPayment_PaymentAccFieldValidation.class,
			ILVPayment_RecipientCurrencyCountryValidation.class,
			ILVPayment_AmountCurrencyValidations.class,
			ILVPayment_RateFieldValidations.class,
			ILVRecPaymentHolidayScheduleValidation.class,
			ILVPayment_ContractRateValidations.class,
			ILVPayment_CustomerRefValidations.class,
			ILVPayment_PaymentDateValidations.class,
			ILVPayment_GetRateValidations.class,
			ILVPayment_PaymentCenterDataCheck.class,
			ILVPayment_PaymentCenterCustRefValidation.class,
			ILVPayment_SingleCurrencyPayment.class,
			ILVPayment_PaymentDateCalendarValidations.class,
			ILVPayment_OrderingCustInfoValidation.class,
			ILVPayment_OrderingCustNameIDValidation.class,
			ILVPayment_OrderingCustAddFieldValidation.class,
			ILVPayment_ConfidentialChkValidation.class,
			ILVPaymentSaveAsTemplateValidation.class,
			ILVPayment_ConfidentialChk_VerifyVisibility.class,
			ILVPayment_ApproveOnSubmitValidation.class,
			ILVPayment_ApproveOnSubmit_VerifyVisibility.class,
			
			// International Payments - recipient validations
			
			ILVPayment_RecipientPaymentAccAmount.class,
			ILVPayment_RecipientPaymentAccAmtColumn.class,
			ILVPayment_RecipientStatusValidation.class,
			ILVPayment_RecipientStatusColumnValidation.class,
			ILVPayment_RecipientRemoveValidation.class,
			ILVPayment_ActiveRecipientTotalValidation.class,
			ILVPayment_RecipientAccAmtStaticText.class,
			ILVPayment_PaymentAccAmtActiveRecipient.class,
			ILVPayment_HoldRecipientTotalValidation.class,
			ILVPayment_PaymentAccAmtHoldRecipient.class,
			ILVPayment_HoldRecipientAccAmtStaticText.class,
			
			
			// International Payments - templates and their fields and functions
			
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
			
			// International Payments - template recipients and template center
			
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
			

		};

		// Uses an index loop so that lcScripts[x] is still in scope in the catch block to name the
		// script that failed; the loop runs once for each listed class.
		for(int x = 0; x < lcScripts.length; x++)
		{
			// Each script gets its own try, so an exception from one class is logged and the loop
			// continues with the next class instead of ending the suite.
			try
			{
				
				// JUnitCore.runClasses runs the class's tests and returns a Result holding their
				// failures instead of throwing them. That Result is not kept, so assertion
				// failures inside a script never reach the catch below.
				JUnitCore.runClasses(lcScripts[x]); 
			} catch(Exception e)
			{
				// Reached only for exceptions thrown out of runClasses itself, not for test
				// failures. Class.toString prefixes "class ", giving for example "class
				// uob.scripts.ob.payments.internationallowvalue.ILVPayment_RateFieldValidations".
				// Only Exception is caught, so an Error escapes and ends the test method.
				Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
			}
		}
	}

	/**
	 * JUnit runs this after testSuite_OB_ILV_512 even when setUp or the test threw, so
	 * logSuiteStats is called whether or not initializeSuiteStats and the property load completed.
	 */
	@After
	public void tearDown() throws Exception
	{
		// Called once for the whole list, after the last script has run, rather than after each
		// script.
		Log.logSuiteStats();
	}
}
