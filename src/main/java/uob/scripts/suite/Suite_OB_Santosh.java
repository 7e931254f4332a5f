/*
 * Runs a fixed list of SEPA template, recipient, payment-field and payment-limit test classes one
 * after another as a single JUnit test. setUp fills Log's static suite metadata, initialises suite
 * statistics and loads properties. The test method then runs each class in array order through its
 * own JUnitCore call, and tearDown logs the statistics. No browser start, login or log-off happens
 * in this class.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.internationalTemplates.SEPACreateTemplateVerifyAmountField;
import uob.scripts.ob.payments.internationalTemplates.SEPATemplateDataFieldValidation;
import uob.scripts.ob.payments.internationalTemplates.SEPATemplateVerifyAmountCurrencyCustomerReferencefields;
import uob.scripts.ob.payments.internationalTemplates.SEPATemplateVerifyDatafields;
import uob.scripts.ob.payments.internationalTemplates.SEPATemplateVerifyExactAmountDatafields;
import uob.scripts.ob.payments.sepa.SEPAAddFinalRecipientVerifyDataFields;
import uob.scripts.ob.payments.sepa.SEPAAddFinalRecipientVerifyDataFieldsSetOne;
import uob.scripts.ob.payments.sepa.SEPAAddReceiverInfoVerifyDataFields;
import uob.scripts.ob.payments.sepa.SEPAApprovePymtUserTransLimit;
import uob.scripts.ob.payments.sepa.SEPACreatePaymentVerifyDataFields;
import uob.scripts.ob.payments.sepa.SEPACreateRecipientVerifyDataFields;
import uob.scripts.ob.payments.sepa.SEPAEditPymtCorpMaxTransLimit;
import uob.scripts.ob.payments.sepa.SEPAEditPymtCorpTransLimit;
import uob.scripts.ob.payments.sepa.SEPANonRepPymtCorpDailyLimit;
import uob.scripts.ob.payments.sepa.SEPANonRepPymtCorpTransLimit;
import uob.scripts.ob.payments.sepa.SEPANonRepPymtCosMaxDailyLimit;
import uob.scripts.ob.payments.sepa.SEPANonRepPymtDailyCumulativeLimit;
import uob.scripts.ob.payments.sepa.SEPAPaymentOrderingCustomerVerifyDataFields;
import uob.scripts.ob.payments.sepa.SEPAPaymentRecipientFilterSearchFields;
import uob.scripts.ob.payments.sepa.SEPAPaymentRecipientFilterSearchName;
import uob.scripts.ob.payments.sepa.SEPAPaymentRecipientFilterSearchName1;
import uob.scripts.ob.payments.sepa.SEPAPaymentVerifyDataFields;
import uob.scripts.ob.payments.sepa.SEPAPaymentVerifyOrderingCustomerFields;
import uob.scripts.ob.payments.sepa.SEPAPymtCosMaxDailyLimit;
import uob.scripts.ob.payments.sepa.SEPAPymtDeletelCorpDailyLimit;
import uob.scripts.ob.payments.sepa.SEPAPymtUserApproveLimit;
import uob.scripts.ob.payments.sepa.SEPAPymtUserLimit;
import uob.scripts.ob.payments.sepa.SEPAVerifyAddReceiverInfoDataFields;

public class Suite_OB_Santosh {

	@Before
	public void setUp() throws Exception{
		
		// The name is set first because the test area below is built from it.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains SEPA Template and Payment related Scripts";
		Log.gsScriptAuthor = "Sam Roe";
		// Package dots become backslashes, so uob.scripts.suite turns into uob\scripts\suite with
		// the class name appended, and the whole string is joined to the project path with no
		// separator added.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();		
		// Properties are loaded last in setUp, so they are in place before the test method runs
		// any listed script.
		UOBSetup.loadUOBProperties();
	}
	

	@Test
	public void testOBFileServicesSuite() {
		
		// Array order is execution order. Template checks run first, then recipient and payment
		// field checks, then recipient filter searches, then the limit scenarios, with
		// SEPACreatePaymentVerifyDataFields last. The trailing comma after it is legal in a Java
		// array initializer.
		Class<?> [] lcScripts = new Class[]{
				SEPATemplateVerifyDatafields.class,
				SEPATemplateDataFieldValidation.class,
				SEPACreateTemplateVerifyAmountField.class,
				SEPATemplateVerifyExactAmountDatafields.class,
				SEPATemplateVerifyAmountCurrencyCustomerReferencefields.class,
				SEPACreateRecipientVerifyDataFields.class,
				SEPAPaymentVerifyDataFields.class,
				SEPAPaymentVerifyOrderingCustomerFields.class,
				SEPAPaymentOrderingCustomerVerifyDataFields.class,
				SEPAVerifyAddReceiverInfoDataFields.class,
				SEPAAddReceiverInfoVerifyDataFields.class,
				SEPAAddFinalRecipientVerifyDataFields.class,
				SEPAAddFinalRecipientVerifyDataFieldsSetOne.class,
				SEPAPaymentRecipientFilterSearchName.class,
				SEPAPaymentRecipientFilterSearchName1.class,
				SEPAPaymentRecipientFilterSearchFields.class,
				SEPAEditPymtCorpTransLimit.class,
				SEPAEditPymtCorpMaxTransLimit.class,
				SEPAApprovePymtUserTransLimit.class,
				SEPAPymtCosMaxDailyLimit.class,
				SEPAPymtUserApproveLimit.class,
				SEPAPymtUserLimit.class,
				SEPANonRepPymtCorpDailyLimit.class,
				SEPANonRepPymtCosMaxDailyLimit.class,
				SEPANonRepPymtDailyCumulativeLimit.class, 
				SEPANonRepPymtCorpTransLimit.class, 
				SEPAPymtDeletelCorpDailyLimit.class, 
				SEPACreatePaymentVerifyDataFields.class,

		};
		
		// Each class runs in its own JUnitCore invocation, so one script's failures do not stop
		// the next from starting.
		for(int x = 0; x < lcScripts.length; x++) {
			
			// Test failures come back in the unread Result of runClasses rather than as
			// exceptions, so the catch logs only errors thrown by the run call itself.
			try {JUnitCore.runClasses(new Class[] {lcScripts[x]});}
			catch(Exception e) {Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(),e);}				
		}
	}
	
	/**
	 * Runs after the test method even if it threw, so the suite statistics are always logged.
	 */
	@After
	public void tearDown() throws Exception{
		Log.logSuiteStats();
	}	
}
