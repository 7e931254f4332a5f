/*
 * Runs a fixed list of Canada payment test script classes as one JUnit suite, one after another in
 * array order. JUnit calls setUp before the single test method. setUp fills the static Log fields,
 * resets the suite statistics and loads properties. The test method then starts each script class
 * through its own JUnitCore run, and tearDown reports the statistics gathered in between. The Log
 * fields and statistics are static, so they are set here before the first script starts and read
 * again once the last one has finished.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidation;
import uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidationSmoke;
import uob.scripts.ob.payments.canada.CanadaAFTDebitTemplate_FieldValidation;
import uob.scripts.ob.payments.canada.CanadaAFTPayment_DeletePayment;
import uob.scripts.ob.payments.canada.CanadaAFTPayments;
import uob.scripts.ob.payments.canada.CanadaAFTPaymentsCommon;
import uob.scripts.ob.payments.canada.CanadaAFTPmt_Cancel_Create;
import uob.scripts.ob.payments.canada.CanadaAFTPmt_RecpientAdvising_AddData;
import uob.scripts.ob.payments.canada.CanadaAFTTemplate_SearchAndAdvSearch_PaymntTypeAndStatus;
import uob.scripts.ob.payments.canada.CanadaAFT_CancelDeleteApproveReject;
import uob.scripts.ob.payments.canada.CanadaAFT_PasswordValidation;
import uob.scripts.ob.payments.canada.CanadaAFT_SearchAndAdvanceSearch;
import uob.scripts.ob.payments.canada.CanadaAFT_Template_CreditDebit;
import uob.scripts.ob.payments.canada.CanadaAFT_Templates;
import uob.scripts.ob.payments.canada.CanadaCOSAmountLimitValidation;
import uob.scripts.ob.payments.canada.CanadaCorpLimitValidation;
import uob.scripts.ob.payments.canada.CanadaCreditPayment;
import uob.scripts.ob.payments.canada.CanadaCreditPaymentActions;
import uob.scripts.ob.payments.canada.CanadaDebitPayment;
import uob.scripts.ob.payments.canada.CanadaMasterRecipientList;
import uob.scripts.ob.payments.canada.CanadaPaymentAccDailyLimitValidation;
import uob.scripts.ob.payments.canada.CanadaPaymentUserApprovalLimitValidation;
import uob.scripts.ob.payments.canada.CanadaPaymentUserDailyLimitValidation;
import uob.scripts.ob.payments.canada.CanadaPaymentUserTransacLimitValidation;
import uob.scripts.ob.payments.canada.CanadaRecipientTypeWithPaymentType;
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
import uob.scripts.ob.payments.canada.Performance_CanadaPayment;

public class Suite_OB_Canada {
	
	/**
	 * Runs before testOBCanadaSuite, so the Log fields and loaded properties are in place before
	 * the first listed script class is started.
	 */
	@Before
	public void setUp() throws Exception 
	{		
		// getName gives the fully qualified class name, here uob.scripts.suite.Suite_OB_Canada;
		// the extra toString call returns the same String.
		Log.gsScriptName		= this.getClass().getName().toString();
		Log.gsScriptDescription	= "This Suite contains Canada AFT related Scripts";
		Log.gsScriptAuthor		= "Alex Morgan";
		// String.replace with a CharSequence swaps every literal dot, not a regex match, so the
		// name becomes uob\scripts\suite\Suite_OB_Canada. It is appended straight to the project
		// path, with no separator added here.
		Log.gsScriptTestArea	= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
		
		// Statistics are reset before properties load and before any script runs, so logSuiteStats
		// in tearDown reports only what was gathered during this suite run.
		Log.initializeSuiteStats();
		UOBSetup.loadUOBProperties();
	}
	
	@Test 
	public void testOBCanadaSuite() 
	{
		// A raw Class array of 43 script classes, and its order is the run order. The trailing
		// comma after the last entry is legal in a Java array initializer. A script that is
		// imported but not listed here is never run.
		Class laScripts[] = {
				
				CanadaAFT_CancelDeleteApproveReject.class,
				CanadaAFT_PasswordValidation.class,
				CanadaAFT_SearchAndAdvanceSearch.class,
				CanadaAFT_Template_CreditDebit.class,
				CanadaAFT_Templates.class,
				CanadaAFTCreditTempOptionValidation.class, 
				CanadaAFTCreditTempOptionValidationSmoke.class,
				CanadaAFTDebitTemplate_FieldValidation.class,
				CanadaAFTPayment_DeletePayment.class,
				CanadaAFTPayments.class,
				CanadaAFTPaymentsCommon.class,
				CanadaAFTPmt_Cancel_Create.class,
				CanadaAFTPmt_RecpientAdvising_AddData.class,
				CanadaAFTTemplate_SearchAndAdvSearch_PaymntTypeAndStatus.class,
				CanadaCorpLimitValidation.class, 
				CanadaCOSAmountLimitValidation.class,
				CanadaCreditPayment.class,  
				CanadaCreditPaymentActions.class,
				CanadaDebitPayment.class,
				CanadaMasterRecipientList.class,
				CanadaPaymentAccDailyLimitValidation.class,
				CanadaPaymentUserApprovalLimitValidation.class, 
				CanadaPaymentUserDailyLimitValidation.class,
				CanadaPaymentUserTransacLimitValidation.class,
				CanadaRecipientTypeWithPaymentType.class,   
				CanadaRecipientUI.class,
				CanadaRecipientValidations.class,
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
				CreateCanadaRecipientActions.class,
				EditCanadaRecipient.class ,
				FilterRecipientsOnCanAFTCRTemplates.class,
				Performance_CanadaPayment.class ,
		};
		
		// Scripts run one at a time on this thread. Each gets a separate runClasses call, so one
		// script's outcome does not stop the later ones.
		for(int x = 0; x < laScripts.length; x++)
		{
			try
			{
				// runClasses records test failures and errors in the Result it returns rather than
				// throwing them, so the catch below only sees exceptions raised around the runner
				// call itself.
				JUnitCore.runClasses(laScripts[x]);
			}
			catch(Exception e)
			{
				// Class.toString prefixes the qualified name with "class ", giving for example
				// "class uob.scripts.ob.payments.canada.CanadaAFTPayments" in the message.
				String  lsMessage = "Error occurred during execution of script: "+laScripts[x].toString();
		        Log.errorHandler(lsMessage,e);
			}
		}
	}
	
	/**
	 * JUnit runs this after testOBCanadaSuite even if that method throws, so the statistics reset
	 * in setUp are still reported.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.logSuiteStats();
	}
}
