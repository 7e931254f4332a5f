/*
 * Runs the basic ACH payment test classes one by one inside a single JUnit test, all within one
 * suite-level logging session. The @Before method sets the static Log identity fields, starts
 * suite statistics and loads properties. The test then passes each listed class to JUnitCore in
 * array order, and the @After method writes the statistics. An exception from one class is logged
 * and the remaining classes still run.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;

/**
 * Holds nothing of its own; its state lives in static fields of Log that any code in the same JVM
 * can also change.
 */
public class Suite_OB_PaymentBasic {
	
	@Before
	public void setUp() throws Exception 
	{
		// Set before the test-area path because that path is derived from this fully qualified
		// name.
		Log.gsScriptName = getClass().getName().toString();
    	Log.gsScriptDescription = "This Suite contains Payment Basic related Scripts";
    	Log.gsScriptAuthor = "Jordan Blake";    	
    	// Dots are replaced by backslashes, so uob.scripts.suite.Suite_OB_PaymentBasic becomes
    	// uob\scripts\suite\Suite_OB_PaymentBasic, appended directly after the project path.
    	Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
    	// Begins statistics only after the identity fields exist and before any basic ACH class
    	// runs; they are written out in tearDown.
    	Log.initializeSuiteStats();    	
    	// Loaded once, so the whole list runs after this single load.
    	UOBSetup.loadUOBProperties();    		
    }
	
	 @Test
		public void testOBPaymentBasicSuite() 
		{
	    	// Run order follows array order, from the basicach classes down to
	    	// export.ExportPayment last. Each entry is a class literal that must resolve at
	    	// compile time, so a renamed or removed script has to be changed here as well.
	    	Class lcScripts[] = { 
	    			
	    			uob.scripts.ob.payments.basicach.BasicACH_ColFrmBizTemp_Copy_AddRecip.class,
	    			uob.scripts.ob.payments.basicach.BasicACH_PasswordValidation.class,
	    			uob.scripts.ob.payments.basicach.BasicACH_PayABusinessValidations.class,
	    			uob.scripts.ob.payments.basicach.BasicACH_PaymentCenterVerifications.class,
	    			uob.scripts.ob.payments.basicach.BasicACH_PaymentLinkVerify.class,
	    			uob.scripts.ob.payments.basicach.BasicACH_PaymentVerifications.class,
	    			uob.scripts.ob.payments.basicach.BasicACH_PaymtPaswdAuthorization.class,
	    			uob.scripts.ob.payments.basicach.BasicAch_Recipients_Edit_PayAnInd.class,
	    			uob.scripts.ob.payments.basicach.BasicACH_Tax_RecpSectn_WildcharSearch_AccNo.class,
	    					uob.scripts.ob.payments.basicach.BasicACH_TaxTemp_Create_RecipSectn_SetAll.class,
	    					uob.scripts.ob.payments.basicach.BasicACH_TaxTemp_CreateRemoveAddenda.class,
	    					uob.scripts.ob.payments.basicach.BasicACH_TmplAndPaymtVerifications.class,
	    					uob.scripts.ob.payments.basicach.BasicACH_TmplatePaymtVerifications.class,
	    					uob.scripts.ob.payments.basicach.BasicACH_VerifyColFrmIndvInternetDisabled.class,
	    					uob.scripts.ob.payments.basicach.BasicACH_VerifyColFrmIndvWrittenDisabled.class,
	    					uob.scripts.ob.payments.basicach.BasicACH_VerifyPaymtCenterColFrmIndvInternetDisabled.class,
	    					uob.scripts.ob.payments.basicach.BasicACH_VerifyPaymtCenterColFrmIndvWrittenDisabled.class,
	    					uob.scripts.ob.payments.basicach.BasicACH_VerifyPaymtCenterPayTaxesDisabled.class,
	    					uob.scripts.ob.payments.basicach.BasicACH_VerifyPayTaxesDisabled.class,
	    					uob.scripts.ob.payments.basicach.BasicAchAdvanceSearchScript.class,
	    					uob.scripts.ob.payments.basicach.BasicAchChildSupport.class,
	    					uob.scripts.ob.payments.basicach.BasicAchChildSupportSaveIncomplete.class,
	    					uob.scripts.ob.payments.basicach.BasicAchColFrmBizTempSearch.class,
	    					uob.scripts.ob.payments.basicach.BasicACHCreateChildSupportTemplate.class,
	    					uob.scripts.ob.payments.basicach.BasicAchCreateCollectFromIndividual.class,
	    					uob.scripts.ob.payments.basicach.BasicAchCreateEditTemplate.class,
	    					uob.scripts.ob.payments.basicach.BasicAchCreateTaxTemplate.class,
	    					uob.scripts.ob.payments.basicach.BasicACHCS_Validate_Frequency.class,
	    					uob.scripts.ob.payments.basicach.BasicAchCSValidateEffectiveDateWithPastDate.class,
	    					uob.scripts.ob.payments.basicach.BasicAchCSValidateWithFutureDate.class,
	    					uob.scripts.ob.payments.basicach.BasicAchDefaultFrequency.class,
	    					uob.scripts.ob.payments.basicach.BasicAchExportProfileUserDefined.class,
	    					uob.scripts.ob.payments.basicach.BasicAchManageRecipient.class,
	    					uob.scripts.ob.payments.basicach.BasicAchPaymentAuthorizationMethodScript.class,
	    					uob.scripts.ob.payments.basicach.BasicAchPaymentPayAnInd.class,
	    					uob.scripts.ob.payments.basicach.BasicAchRecipientAuditScript.class,
	    					uob.scripts.ob.payments.basicach.BasicAchRecipientImportProfileValidation.class,
	    					uob.scripts.ob.payments.basicach.BasicAchRecipientOBOAuditScript.class,
	    					uob.scripts.ob.payments.basicach.BasicAchRecipientScript.class,
	    					uob.scripts.ob.payments.basicach.BasicAchSearchScript.class,
	    					uob.scripts.ob.payments.basicach.BasicAchTemplateBasicFlowColFrmBiz.class,
	    					uob.scripts.ob.payments.basicach.BasicAchTemplateBasicFlowPayABiz.class,
	    					uob.scripts.ob.payments.basicach.BasicAchTemplateCancelFlow.class,
	    					uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmInd.class,
	    					uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmIndAuthorizationMethodScript.class,
	    					uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmIndCreateScript.class,
	    					uob.scripts.ob.payments.basicach.BasicAchTemplateCreateRecipientScript.class,
	    					uob.scripts.ob.payments.basicach.BasicAchTemplatePayABizDeleteFlow.class,
	    					uob.scripts.ob.payments.basicach.BasicAchValidateImportScreenScript.class,
	    					uob.scripts.ob.payments.basicach.CollectFromBusinessValidations.class,
	    					uob.scripts.ob.payments.basicach.Performance_BasicACHPayment.class,
	    					uob.scripts.ob.payments.basicach.SetAchPayment.class,
	    					uob.scripts.ob.payments.basicach.SetBasicAchPayment.class,
	    					uob.scripts.ob.payments.basicach.UOBBasicAchRCKScript.class,
	    					uob.scripts.ob.payments.basicach.export.ExportPayment.class
	    					
	    	};
	    			
	    	// Strictly sequential, with each class run through its own JUnitCore call.
	    	for (int x = 0; x<lcScripts.length; x++) {
	    		try {
	    			// Test failures inside a class come back in the returned Result rather than as
	    			// an exception; that Result is discarded, so pass or fail per test is not seen
	    			// by this loop.
	    			JUnitCore.runClasses(lcScripts[x]);
	    		}
	    		catch (Exception e) {
	    			// Reached only when runClasses itself throws; the class is named in the log
	    			// and the next class still runs.
	    			Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
	    		}
	    	}
		}
	 
	 /**
	  * Runs even if the test method throws, so the suite statistics are written for every run that
	  * got past setUp.
	  */
	 @After
	 public void tearDown() throws Exception {
		 	Log.logSuiteStats();
	 }

}
