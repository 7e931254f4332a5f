/*
 * Runs a fixed list of payment test classes for the ACH CCD, child support and CTX packages as one
 * JUnit 4 test, each through its own nested JUnitCore run. setUp fills the static Log script
 * fields, resets suite statistics and loads the application properties before any script runs.
 * testOBPaymentAdvancedSuite then steps through the class array in order, and tearDown writes the
 * suite statistics after the loop. Every script in this process shares the same Log state, so
 * setUp must finish before the first nested run.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_ApproveWithDiffEntitlement;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_AuditValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_COSLimitsValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_CreateAndEditPaymentValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_CreateMixedBatches;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_PrenotePaymentExpDateValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_PrenotePaymentValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_PrenotePaymentValidation_Set2;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_SaveAsTempValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_AddEditAddendaFunctionality;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_CreateRecurringPayments;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_DeletePaymentsFunctionality;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyNoRecurrence;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyRecurrence;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_EditCurrentPaymentRecurringPayments;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_EditEntireSeriesRecurringPayments;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_OBOAuditUIBatchValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_OBOCommitUIBatchValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_OBOUserValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_RemoveRecipientInRecurringPayments;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_UserEntitlementValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_UserEntitlementValidation_Set2;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_UserEntitlementValidation_Set3;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_UserEntitlementValidation_Set4;
import uob.scripts.ob.payments.ach.ccd.CCDPaymentDisclaimerValidation;
import uob.scripts.ob.payments.ach.ccd.CCDTemplateDisclaimerValidation;
import uob.scripts.ob.payments.ach.ccd.CreateACHPaymentFromTemplate;
import uob.scripts.ob.payments.ach.ccd.GBS34063ApprovalLimitACHNonRepetitive;
import uob.scripts.ob.payments.ach.ccd.GBS34063ApprovalLimitACHRepetitive;
import uob.scripts.ob.payments.ach.ccd.OBOUOBCCDPayments;
import uob.scripts.ob.payments.ach.ccd.Performance_CCDPayment;
import uob.scripts.ob.payments.ach.ccd.UOBCCDCopyTemplate;
import uob.scripts.ob.payments.ach.ccd.UOBCCDModifyTemplate;
import uob.scripts.ob.payments.ach.ccd.UOBCCDNRPaymentGBS32760;
import uob.scripts.ob.payments.ach.ccd.UOBCCDPartialSave;
import uob.scripts.ob.payments.ach.ccd.UOBCCDPaymentAddenda_Validation;
import uob.scripts.ob.payments.ach.ccd.UOBCCDRepPaymentGBS32760;
import uob.scripts.ob.payments.ach.ccd.UOBCCDTemplateGBS32760;
import uob.scripts.ob.payments.ach.childsupport.UOBChildSupportCreatRepPayFromCSInactive;
import uob.scripts.ob.payments.ach.childsupport.UOBChildSupportCreatePayment;
import uob.scripts.ob.payments.ach.childsupport.UOBChildSupportCreateTemplate;
import uob.scripts.ob.payments.ach.childsupport.UOBChildSupportRecipientFilter;
import uob.scripts.ob.payments.ach.ctx.CTXACHTemplate;
import uob.scripts.ob.payments.ach.ctx.CTXPaymentRecurValidate;
import uob.scripts.ob.payments.ach.ctx.CTXPayment_CancelBtn_ConfidentialChkBox_Verify;
import uob.scripts.ob.payments.ach.ctx.UOBCTXAddendaCreateDelete;
import uob.scripts.ob.payments.ach.ctx.UOBCTXPayment;
import uob.scripts.ob.payments.ach.ctx.UOBCTXPaymentAddenda_Validation;
import uob.scripts.ob.payments.ach.ctx.UOBCTXPayment_SaveAsTemp;
import uob.scripts.ob.payments.ach.ctx.UOBCTXRecipientFormList;
import uob.scripts.ob.payments.ach.ctx.UOBCTXTemplatesModify;

/**
 * Has no fields of its own; all shared state lives in the static fields of Log, which setUp writes
 * and tearDown reads back through logSuiteStats.
 */
public class Suite_OB_PaymentAdvanced {


	/**
	 * JUnit 4 calls this once before testOBPaymentAdvancedSuite, so the Log fields and properties
	 * are in place before any listed script starts its own run.
	 */
	@Before
	public void setUp() throws Exception {
		// Log fields are reached through the class, so they are static and seen by every script
		// run later in this JVM; getName gives the dotted, fully qualified class name.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains Payment Advanced related Scripts";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the class name into a folder-like path by replacing each dot with a backslash and
		// appending it directly to the project path, e.g.
		// uob.scripts.suite.Suite_OB_PaymentAdvanced becomes
		// uob\scripts\suite\Suite_OB_PaymentAdvanced after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called only after the name, description and area fields are set, and before the
		// properties load and every nested run, so all scripts below add to one fresh set of suite
		// statistics.
		Log.initializeSuiteStats();

		// Load UOB application properties
		UOBSetup.loadUOBProperties();
	}

	/**
	 * The only test method, so this suite class runs it once, between setUp and tearDown.
	 */
	@Test
	public void testOBPaymentAdvancedSuite(){


		// Raw Class array whose order is the run order: CCD classes first, then child support,
		// then CTX; an entry listed more than once is run once for each time it appears.
		Class lcScripts[] = {

				ACHAdvanceCCDPayment_ApproveWithDiffEntitlement.class,
				ACHAdvanceCCDPayment_AuditValidation.class,
				ACHAdvanceCCDPayment_COSLimitsValidation.class,
				ACHAdvanceCCDPayment_CreateAndEditPaymentValidation.class,
				ACHAdvanceCCDPayment_CreateMixedBatches.class,
				ACHAdvanceCCDPayments_DeletePaymentsFunctionality.class,
				ACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyNoRecurrence.class,
				ACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyRecurrence.class,
				ACHAdvanceCCDPayment_PrenotePaymentExpDateValidation.class,
				ACHAdvanceCCDPayment_PrenotePaymentValidation_Set2.class,
				ACHAdvanceCCDPayment_PrenotePaymentValidation.class,
				ACHAdvanceCCDPayment_SaveAsTempValidation.class,
				ACHAdvanceCCDPayments_AddEditAddendaFunctionality.class,
				ACHAdvanceCCDPayments_CreateRecurringPayments.class,
				ACHAdvanceCCDPayments_DeletePaymentsFunctionality.class,
				ACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyNoRecurrence.class,
				ACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyRecurrence.class,
				ACHAdvanceCCDPayments_EditCurrentPaymentRecurringPayments.class,
				ACHAdvanceCCDPayments_EditEntireSeriesRecurringPayments.class,
				ACHAdvanceCCDPayments_OBOAuditUIBatchValidation.class,
				ACHAdvanceCCDPayments_OBOCommitUIBatchValidation.class,
				ACHAdvanceCCDPayments_OBOUserValidation.class,
				ACHAdvanceCCDPayments_RemoveRecipientInRecurringPayments.class,
				ACHAdvanceCCDPayments_UserEntitlementValidation_Set2.class,
				ACHAdvanceCCDPayments_UserEntitlementValidation_Set3.class,
				ACHAdvanceCCDPayments_UserEntitlementValidation_Set4.class,
				ACHAdvanceCCDPayments_UserEntitlementValidation.class,
				CCDPaymentDisclaimerValidation.class,
				CCDTemplateDisclaimerValidation.class,
				CreateACHPaymentFromTemplate.class,
				GBS34063ApprovalLimitACHNonRepetitive.class,
				GBS34063ApprovalLimitACHRepetitive.class,
				OBOUOBCCDPayments.class,
				Performance_CCDPayment.class,
				UOBCCDCopyTemplate.class,
				UOBCCDModifyTemplate.class,
				UOBCCDNRPaymentGBS32760.class,
				UOBCCDPartialSave.class,
				UOBCCDPaymentAddenda_Validation.class,
				UOBCCDRepPaymentGBS32760.class,
				UOBCCDTemplateGBS32760.class,
				UOBChildSupportCreatePayment.class,
				UOBChildSupportCreateTemplate.class,
				UOBChildSupportCreatRepPayFromCSInactive.class,
				UOBChildSupportRecipientFilter.class,
				CTXACHTemplate.class,
				CTXPayment_CancelBtn_ConfidentialChkBox_Verify.class,
				CTXPaymentRecurValidate.class,
				UOBCTXAddendaCreateDelete.class,
				UOBCTXPayment_SaveAsTemp.class,
				UOBCTXPayment.class,
				UOBCTXPaymentAddenda_Validation.class,
				UOBCTXRecipientFormList.class,
				UOBCTXTemplatesModify.class

		};

		// Index loop over the whole array; an empty array would run nothing and go straight to
		// tearDown.
		for(int x=0;x<lcScripts.length;x++){
			try{
				// runClasses runs the class as a separate JUnit run and returns a Result, which
				// this loop does not keep, so test failures inside a script do not stop the loop
				// or fail this suite test.
				JUnitCore.runClasses(lcScripts[x]);
			}catch(Exception e){
				// Only an Exception that escapes runClasses gets here; it is passed with the class
				// name to Log.errorHandler and the loop goes on with the next class.
				Log.errorHandler("Error occurred during execution of script: "
								+ lcScripts[x].toString(), e);
			}
		}

	}

	/**
	 * JUnit 4 runs this after the test method even when it throws, so the suite statistics are
	 * still written.
	 */
	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}

}
