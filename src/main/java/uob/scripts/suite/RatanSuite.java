/*
 * Runs a fixed list of twenty-one script classes one after another from a single test method. Each
 * class goes through JUnitCore as its own nested JUnit run inside this one. Before the run, setUp
 * writes this suite's identity into static fields of Log and initializes suite statistics, and
 * afterwards tearDown has Log write those statistics out. The methods share no instance state,
 * only the static Log fields, and JUnit fixes their order as setUp, the test, then tearDown.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.sepa.CB_Payments_ManageRecipients_CreateSEPARecipientFieldsVerify;
import uob.scripts.ob.payments.sepa.Payments_ManageRecipients_CreateSEPAInternationalRecipientFieldsVerify;
import uob.scripts.ob.payments.sepa.Payments_ManageRecipients_EditSEPAInternationalRecipientFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAInternationalPaymentSheduleFrequency_RecurringNumberOfPaymentFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAInternationalPayments_PaymentScheduleFrequencyFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAIntlPaymentSheduleFrequency_RecurringNoOfPaymentAsEndOnThisDateFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAIntlPayment_CreateExportProfile_FileContentTypeFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAIntlPayment_CreateExportProfile_RecipientFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAIntlPayment_EditAndDeleteExportProfileFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_ApproveAndRejectTemplFieldVerify;
import uob.scripts.ob.payments.sepa.SEPA_ApproveDeleteTemplUsingPwdFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_ApproveTemplFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_CreateAndSubmitTemplateFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_CreateImportProfileOptions_TemplateFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_CreateImportProfile_RecipientFieldsValidation;
import uob.scripts.ob.payments.sepa.SEPA_CreateTemplate_OrderingCustFieldVerify;
import uob.scripts.ob.payments.sepa.SEPA_DeleteTemplateFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_EditAndDeleteImportProfileFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_EditTemplateFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_PreviewTempFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_TemplateCenterFieldsVerify;

public class RatanSuite {

	/**
	 * Before method
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception
	{
		// getName returns the fully qualified class name, which is kept in a static field, so
		// anything reading Log.gsScriptName later sees this value until it is assigned again.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path with the qualified class name appended after each
		// literal dot becomes a backslash, so a name ending in suite.RatanSuite ends in
		// suite\RatanSuite; no separator is added between the two parts here.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() +Log.gsScriptName.replace(".", "\\");

		/*
		 * Initialize the SUITE statistics
		 */
		Log.initializeSuiteStats();
	}

	/**
	 * Runs the test case
	 */
	@SuppressWarnings("rawtypes")
	@Test
	public void testSuiteSEPATemplate() {

		// Raw Class is used because the entries are unrelated script classes, and the rawtypes
		// suppression above silences the resulting warning. Array order is execution order.
		Class[] lcScripts ={SEPA_EditTemplateFieldsVerify.class,
							SEPA_DeleteTemplateFieldsVerify.class,
							SEPA_ApproveTemplFieldsVerify.class,
							SEPA_PreviewTempFieldsVerify.class,
							SEPA_ApproveAndRejectTemplFieldVerify.class,
							SEPA_TemplateCenterFieldsVerify.class,
							SEPA_ApproveDeleteTemplUsingPwdFieldsVerify.class,
							SEPA_CreateAndSubmitTemplateFieldsVerify.class,
							SEPA_CreateTemplate_OrderingCustFieldVerify.class,
							CB_Payments_ManageRecipients_CreateSEPARecipientFieldsVerify.class,
							Payments_ManageRecipients_EditSEPAInternationalRecipientFieldsVerify.class,
							Payments_ManageRecipients_CreateSEPAInternationalRecipientFieldsVerify.class,
							SEPAInternationalPaymentSheduleFrequency_RecurringNumberOfPaymentFieldsVerify.class,
							SEPAIntlPaymentSheduleFrequency_RecurringNoOfPaymentAsEndOnThisDateFieldsVerify.class,
							SEPAInternationalPayments_PaymentScheduleFrequencyFieldsVerify.class,
							SEPAIntlPayment_CreateExportProfile_FileContentTypeFieldsVerify.class,
							SEPAIntlPayment_EditAndDeleteExportProfileFieldsVerify.class,
							SEPAIntlPayment_CreateExportProfile_RecipientFieldsVerify.class,
							SEPA_CreateImportProfileOptions_TemplateFieldsVerify.class,
							SEPA_EditAndDeleteImportProfileFieldsVerify.class,
							SEPA_CreateImportProfile_RecipientFieldsValidation.class
										};


		for(int x = 0; x<lcScripts.length; x++){
		    try{
				// runClasses runs every test in the class synchronously in this thread and returns
				// a Result, which is ignored here. Failing tests inside a script are recorded in
				// that Result rather than thrown, so they never reach the catch below.
				JUnitCore.runClasses(lcScripts[x]);
            }
            catch(Exception e){
                // Only Exception is caught, so when runClasses throws for one script, the error is
                // logged with its class name and the loop moves on. An Error would escape, end the
                // loop and skip the later entries, and JUnit would still call tearDown.
                Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
            }
		}
	}

	/**
	 * After method
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception
	{
		/*
		 * Logs SUITE statistics
		 */
		Log.logSuiteStats();
	}
}
