/*
 * Runs a fixed list of advanced payment test classes one after another inside a single JUnit test,
 * sharing one suite-level logging session. The list covers RCK, TEL and WEB ACH scripts,
 * recipient, tax, manage, third-party and import/export profile scripts. setUp fills the static
 * Log fields, starts suite statistics and loads the application properties. The test method then
 * hands each class in turn to JUnitCore, and tearDown writes the collected statistics. Array order
 * is execution order, and an exception while running one class is logged without stopping the
 * rest.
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
 * Keeps no fields of its own; everything it records goes through static members of Log, so that
 * state is shared across the whole JVM rather than owned by this suite.
 */
public class Suite_OB_PaymentAdvancedRCKTELWEB {
	
	@Before
	public void setUp() throws Exception {
		// The name must be set first because the test-area path below is built from it; getName
		// returns the fully qualified name, so the package becomes part of that path.
		Log.gsScriptName = getClass().getName().toString();
    	Log.gsScriptDescription = "This Suite contains Payment Advanced related Scripts";
    	Log.gsScriptAuthor = "Jordan Blake";    	
    	// Every dot becomes a backslash, so uob.scripts.suite.Suite_OB_PaymentAdvancedRCKTELWEB
    	// turns into uob\scripts\suite\Suite_OB_PaymentAdvancedRCKTELWEB, appended directly to the
    	// project path with no separator added here.
    	Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\"); 
    	// Statistics start only after the identity fields above are set and before any listed
    	// class runs; tearDown reports them through logSuiteStats.
    	Log.initializeSuiteStats();
    	// Properties are loaded once, before the loop, so every listed class runs after this load
    	// has completed.
    	UOBSetup.loadUOBProperties();
		}
	
	 @Test
		public void testOBPaymentAdvancedSuite() {
	    	// The position of each class literal sets its run order, so the package grouping seen
	    	// here (rck, Recipients, tax, tel, web, manage, thirdparty, ImportAndExportProfiles,
	    	// tools) is also the execution sequence. Adding a script means adding its class
	    	// literal here, and the class must exist at compile time.
	    	Class lcScripts[] = { 
	    			uob.scripts.ob.payments.ach.rck.ACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes.class,
	    					uob.scripts.ob.payments.ach.rck.ACHAdvanceRCKPayments_ApproveOwnEntitlementEditValidation.class,
	    					uob.scripts.ob.payments.ach.rck.ACHAdvanceRCKPayments_ApproveOwnEntitlementValidation.class,
	    					uob.scripts.ob.payments.ach.rck.ACHAdvanceRCKPayments_CreateUIValidation.class,
	    					uob.scripts.ob.payments.ach.rck.ACHAdvanceRCKPayments_DeleteRecurringPaymentsVerifyNoRecurrence.class,
	    					uob.scripts.ob.payments.ach.rck.ACHAdvanceRCKPayments_DeleteRecurringPaymentsVerifyRecurrence.class,
	    					uob.scripts.ob.payments.ach.rck.ACHAdvanceRCKPayments_DeleteRecurringPaymentsVerifyRecurrenceAndNoRecurrence.class,
	    					uob.scripts.ob.payments.ach.rck.deletePayments.class,
	    					uob.scripts.ob.payments.ach.rck.RCKAmountValidation.class,
	    					uob.scripts.ob.payments.ach.rck.RCKValidation.class,
	    					uob.scripts.ob.payments.ach.rck.SelectRecipientlistRCK.class,
	    					uob.scripts.ob.payments.ach.rck.UOBRCKApproveOwnEntitlements.class,
	    					uob.scripts.ob.payments.ach.rck.UOBRCKdeleteRecipients.class,
	    					uob.scripts.ob.payments.ach.rck.UOBRCKRecipientFormList.class,
	    					uob.scripts.ob.payments.ach.Recipients.Payments_CreateEditDeleteACHDomOrdCustWireRecipients.class,
	    					uob.scripts.ob.payments.ach.Recipients.Payments_CreateEditDeleteACHIntOrdCustRecipients.class,
	    					uob.scripts.ob.payments.ach.Recipients.Payments_CreateEditDeleteACHIntOrdCustWireRecipients.class,
	    					uob.scripts.ob.payments.ach.Recipients.Payments_CreateEditDeleteOrderCustomerWireRecipients.class,
	    					uob.scripts.ob.payments.ach.Recipients.Payments_ManageAndCreateRecipByDisablingEnablingIATIntlOnly.class,
	    					uob.scripts.ob.payments.ach.Recipients.Payments_ManageRecipient_VerifyACHDomesticCheckBoxPresense.class,
	    					uob.scripts.ob.payments.ach.tax.ACHTaxFormatValidation.class,
	    							uob.scripts.ob.payments.ach.tel.ACHAdvanceEditTELPayment_WorkFlowChkBoxValidation.class,
	    							uob.scripts.ob.payments.ach.tel.ACHAdvanceTELPayment_CreatePaymentValidation.class,
	    							uob.scripts.ob.payments.ach.tel.TEL_TemplateCreateCopyRecipientVerifications.class,
	    							uob.scripts.ob.payments.ach.tel.TELRecipientListFilterValidation.class,
	    							uob.scripts.ob.payments.ach.tel.TELSubmitingPartiallySavedTemplate.class,
	    							uob.scripts.ob.payments.ach.tel.TELTemplateCreateOptionValidation.class,
	    							uob.scripts.ob.payments.ach.tel.TELTemplateFieldValidation.class,
	    							uob.scripts.ob.payments.ach.tel.TELTemplateRecipientDeletionValidation.class,
	    							uob.scripts.ob.payments.ach.tel.TELTemplateRecipientFilterValidation.class,
	    							uob.scripts.ob.payments.ach.tel.TELTemplateRecipientOptionValidation.class,
	    							uob.scripts.ob.payments.ach.web.ACHAdvance_WEBCreate_CancelValidation.class,
	    							uob.scripts.ob.payments.ach.web.ACHAdvance_WEBCreate_SubmitValidation_TwoRecipient.class,
	    							uob.scripts.ob.payments.ach.web.ACHAdvance_WEBCreate_SubmitValidation.class,
	    							uob.scripts.ob.payments.ach.web.ACHAdvance_WEBEditPymt_NewRcpnt_SubmitBtnValidation.class,
	    							uob.scripts.ob.payments.ach.web.ACHAdvanceWEBCreateTemplateVerifications.class,
	    							uob.scripts.ob.payments.ach.web.ACHAdvanceWEBPayments_ConfidentialValidation.class,
	    							uob.scripts.ob.payments.ach.web.ACHAdvanceWEBTempConfidentialBatchValidation.class,
	    							uob.scripts.ob.payments.ach.web.ACHAdvanceWEBTemplateAddendaValidation.class,
	    							uob.scripts.ob.payments.ach.web.ACHAdvanceWEBTemplateRecipientValidations.class,
	    							uob.scripts.ob.payments.ach.web.ACHAdvanceWEBTempSaveIncompleteValidations.class,
	    							uob.scripts.ob.payments.ach.web.WebPaymentValidateRecipient.class,
	    							uob.scripts.ob.payments.manage.ACH_AdvSearch_PaymtAndStatusTypes.class,
	    							uob.scripts.ob.payments.manage.CreateRegisteredPayment.class,
	    							uob.scripts.ob.payments.manage.RegisteredServiceAdvanceSearch.class,
	    							uob.scripts.ob.payments.manage.RegisteredServiceStatusAdvanceSearch.class,
	    							uob.scripts.ob.payments.manage.ServicePaymentDateValidation.class,
	    							uob.scripts.ob.payments.manage.ServicePaymentsAdvanceSearch.class,
	    							uob.scripts.ob.payments.manage.TemplateCenter_Search.class,
	    							uob.scripts.ob.payments.thirdparty.CreatePYMNTRecptUS.class,
	    							uob.scripts.ob.payments.thirdparty.RecipientsSearch.class,
	    							uob.scripts.ob.payments.thirdparty.ThirdParty.class,
	    							uob.scripts.ob.payments.ach.ImportAndExportProfiles.PaymentChecksColumnSortedOfExportProfiles.class,
	    							uob.scripts.ob.payments.ach.ImportAndExportProfiles.PaymentChecksColumnSortedOfImportProfiles.class,
	    							uob.scripts.ob.payments.tools.CanadaAFTExportProfile.class,
	    							uob.scripts.ob.payments.tools.CanadaAFTExportProfileSmoke.class,
	    							uob.scripts.ob.payments.tools.CanadaAFTImportProfile.class,
	    							uob.scripts.ob.payments.tools.CanadaAFTImportProfileSmoke.class,
	    							uob.scripts.ob.payments.tools.ExportProfiles.class,
	    							uob.scripts.ob.payments.tools.ExportProfileValidation.class,
	    							uob.scripts.ob.payments.tools.ImportProfiles.class,
	    							uob.scripts.ob.payments.tools.ImportProfilesValidation.class,
	    							uob.scripts.ob.payments.tools.ImportRecipientProfiles.class,
	    							uob.scripts.ob.payments.tools.OBOImportRecipientProfiles.class

	    	};
	    			
	    	// Classes run strictly one after another on this thread, and each gets its own
	    	// JUnitCore run with its own setup and teardown.
	    	for (int x = 0; x<lcScripts.length; x++) {
	    		try {
	    			// runClasses records test failures and errors in the Result it returns rather
	    			// than throwing them, and that Result is not read here, so this loop does not
	    			// learn which tests passed.
	    			JUnitCore.runClasses(lcScripts[x]);
	    		}
	    		catch (Exception e) {
	    			// Only exceptions that escape runClasses itself land here; the failing class
	    			// is named in the log and the loop continues with the next entry.
	    			Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
	    		}
	    	}
		}
	 
	 /**
	  * JUnit runs this method even when the test method ends with an exception, so statistics are
	  * still written after a partial run.
	  */
	 @After
	 public void tearDown() throws Exception {
		 	Log.logSuiteStats();
	 }

}
