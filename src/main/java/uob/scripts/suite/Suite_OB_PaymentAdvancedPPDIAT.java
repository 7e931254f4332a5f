/*
 * Groups the ACH IAT domestic, IAT international and PPD payment test classes and runs them in one
 * JUnit 4 test, class by class in array order. setUp writes the static Log script fields, resets
 * suite statistics and loads the application properties. testOBPaymentAdvancedSuite hands each
 * class in turn to JUnitCore.runClasses, and tearDown logs the statistics gathered across those
 * runs. The order is fixed: setUp before the loop, the loop in array order, tearDown last, with
 * Log as the one state every step shares. Setup and teardown match the sibling CCD/CTX suite in
 * this package; only the class list differs.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.ach.iatdom.AddendaValidation;
import uob.scripts.ob.payments.ach.iatdom.CreateIATDom_VerifyApproveOnSubmitCheckBoxOneRecp;
import uob.scripts.ob.payments.ach.iatdom.CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp;
import uob.scripts.ob.payments.ach.iatdom.CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckboxThreeRecp;
import uob.scripts.ob.payments.ach.iatdom.CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckboxTwoRecpCancel;
import uob.scripts.ob.payments.ach.iatdom.CreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp;
import uob.scripts.ob.payments.ach.iatdom.EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxOneRecp;
import uob.scripts.ob.payments.ach.iatdom.EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDeleteTemplate;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDomConfidentialPayments;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDomCreateTemplate;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDomOBOPayments;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDomRecipientFormList;
import uob.scripts.ob.payments.ach.iatdom.VerifyForeignBankIdType;
import uob.scripts.ob.payments.ach.iatintl.CreateIATInternational_VerifyAppveonSubmtChkBox;
import uob.scripts.ob.payments.ach.iatintl.CreateIATInternational_VerifyConfidentialChkBox;
import uob.scripts.ob.payments.ach.iatintl.CreateIATInternational_VerifySaveAsTemplate;
import uob.scripts.ob.payments.ach.iatintl.EditIATInternational_VerifyConfidentialChkBoxCancelBtn;
import uob.scripts.ob.payments.ach.iatintl.EditIATInternational_VerifyConfidentialChkBoxSubmitBtn;
import uob.scripts.ob.payments.ach.iatintl.EditIATInternational_VerifySaveAsTemplateChkBoxCancelBtn;
import uob.scripts.ob.payments.ach.iatintl.UOBIatIntlCreatePaymentValidation;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayment_ApproveRejectAuditValidation;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayment_CreateEditAuditValidation;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayment_CreateMixedBatches;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayment_PrenoteExpiryDatePaymentValidation;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayment_PrenotePaymentValidation;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayment_SaveAsTempValidation;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_DeletePaymentsFunctionality;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyNoRecurrence;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyRecurrence;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyRecurrenceAndNoRecurrence;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_EditCurrentPaymentRecurringPayments;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_EditDeleteAccessUserEntitlementValidation;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_EditEntireSeriesRecurringPayments;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_NonRepetitivePaymentUserEntitlementValidation;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_OBOCommitUIBatchValidation;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_PaymentTypeUserEntitlementValidation;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_RemoveRecipientInRecurringPayments;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayments_UserEntitlementApprovalValidation;
import uob.scripts.ob.payments.ach.ppd.ACHPrefundEnblSaveIncomplete;
import uob.scripts.ob.payments.ach.ppd.CreatePPDPayment_VerifySaveasTempConfidentialApproveonSubmit;
import uob.scripts.ob.payments.ach.ppd.Edit_PPDPayment_VerifySaveasTempConfidentialApproveonSubmit;
import uob.scripts.ob.payments.ach.ppd.PPDPaymentDisclaimersValidation;
import uob.scripts.ob.payments.ach.ppd.PPDTemplateDisclaimerValidation;
import uob.scripts.ob.payments.ach.ppd.Performance_PPD;
import uob.scripts.ob.payments.ach.ppd.Performance_PPDPayment;
import uob.scripts.ob.payments.ach.ppd.UOBPPDNRPaymentGBS32760;
import uob.scripts.ob.payments.ach.ppd.UOBPPDPaymentAddenda_Validation;
import uob.scripts.ob.payments.ach.ppd.UOBPPDPayment_SecAccountValidation;
import uob.scripts.ob.payments.ach.ppd.UOBPPDRepPaymentGBS32760;
import uob.scripts.ob.payments.ach.ppd.UOBPPDTemplateGBS32760;

/**
 * Holds no instance state; everything it records goes through static Log fields, so running this
 * suite and another in the same JVM means both write the same fields.
 */
public class Suite_OB_PaymentAdvancedPPDIAT {


	/**
	 * JUnit 4 runs this before the single test method, so the shared Log fields and properties are
	 * ready before the first nested script.
	 */
	@Before
	public void setUp() throws Exception {
		// Uses the runtime class name, so this value is
		// uob.scripts.suite.Suite_OB_PaymentAdvancedPPDIAT, even though the description below is
		// the same text the CCD/CTX suite uses.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains Payment Advanced related Scripts";
		Log.gsScriptAuthor = "Alex Morgan";
		// Each dot in the class name becomes a backslash, e.g.
		// uob\scripts\suite\Suite_OB_PaymentAdvancedPPDIAT appended straight onto the project path
		// with no separator added here.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Reset runs after the name fields are written and before any script, so statistics from
		// an earlier suite in the same JVM are not counted toward this one.
		Log.initializeSuiteStats();

		// Load UOB application properties
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Keeps the same method name as the sibling suite; JUnit identifies it by its class, so the
	 * two suites do not clash.
	 */
	@Test
	public void testOBPaymentAdvancedSuite(){


		// Entries run in the order written: IAT domestic classes, then IAT international, then
		// PPD; moving an entry changes when it runs relative to the others, and each entry is run
		// once per time it appears.
		Class lcScripts[] = {

				AddendaValidation.class,
				CreateIATDom_VerifyApproveOnSubmitCheckBoxOneRecp.class,
				CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckboxThreeRecp.class,
				CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp.class,
				CreateIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckboxTwoRecpCancel.class,
				CreateIATDom_VerifySaveAsTemplateConfidentialCheckBoxOneRecp.class,
				EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxOneRecp.class,
				EditIATDom_VerifySaveAsTemplateConfidentialApproveOnSubmitCheckBoxTwoRecp.class,
				UOBIatDeleteTemplate.class,
				UOBIatDomConfidentialPayments.class,
				UOBIatDomCreateTemplate.class,
				UOBIatDomOBOPayments.class,
				UOBIatDomRecipientFormList.class,
				VerifyForeignBankIdType.class,
				CreateIATInternational_VerifyAppveonSubmtChkBox.class,
				CreateIATInternational_VerifyConfidentialChkBox.class,
				CreateIATInternational_VerifySaveAsTemplate.class,
				EditIATInternational_VerifyConfidentialChkBoxCancelBtn.class,
				EditIATInternational_VerifyConfidentialChkBoxSubmitBtn.class,
				EditIATInternational_VerifySaveAsTemplateChkBoxCancelBtn.class,
				UOBIatIntlCreatePaymentValidation.class,
				ACHAdvancePPDPayment_ApproveRejectAuditValidation.class,
				ACHAdvancePPDPayment_CreateEditAuditValidation.class,
				ACHAdvancePPDPayment_CreateMixedBatches.class,
				ACHAdvancePPDPayment_PrenoteExpiryDatePaymentValidation.class,
				ACHAdvancePPDPayment_PrenotePaymentValidation.class,
				ACHAdvancePPDPayment_SaveAsTempValidation.class,
				ACHAdvancePPDPayments_DeletePaymentsFunctionality.class,
				ACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyNoRecurrence.class,
				ACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyRecurrence.class,
				ACHAdvancePPDPayments_DeleteRecurringPaymentsVerifyRecurrenceAndNoRecurrence.class,
				ACHAdvancePPDPayments_EditCurrentPaymentRecurringPayments.class,
				ACHAdvancePPDPayments_EditDeleteAccessUserEntitlementValidation.class,
				ACHAdvancePPDPayments_EditEntireSeriesRecurringPayments.class,
				ACHAdvancePPDPayments_NonRepetitivePaymentUserEntitlementValidation.class,
				ACHAdvancePPDPayments_OBOCommitUIBatchValidation.class,
				ACHAdvancePPDPayments_PaymentTypeUserEntitlementValidation.class,
				ACHAdvancePPDPayments_RemoveRecipientInRecurringPayments.class,
				ACHAdvancePPDPayments_UserEntitlementApprovalValidation.class,
				ACHPrefundEnblSaveIncomplete.class,
				CreatePPDPayment_VerifySaveasTempConfidentialApproveonSubmit.class,
				Edit_PPDPayment_VerifySaveasTempConfidentialApproveonSubmit.class,
				Performance_PPD.class,
				Performance_PPDPayment.class,
				PPDPaymentDisclaimersValidation.class,
				PPDTemplateDisclaimerValidation.class,
				UOBPPDNRPaymentGBS32760.class,
				UOBPPDPayment_SecAccountValidation.class,
				UOBPPDPaymentAddenda_Validation.class,
				UOBPPDRepPaymentGBS32760.class,
				UOBPPDTemplateGBS32760.class

		};

		// Walks every array index from zero; there is no early exit, so one failing script never
		// keeps later ones from running.
		for(int x=0;x<lcScripts.length;x++){
			try{
				// Each class gets its own JUnitCore run, with its own @Before/@After steps, inside
				// this suite's test; the returned Result is dropped, so outcomes are not checked
				// here.
				JUnitCore.runClasses(lcScripts[x]);
			}catch(Exception e){
				// Catches only what escapes runClasses, logs it against the class name given by
				// toString, and continues with the next index instead of ending the suite.
				Log.errorHandler("Error occurred during execution of script: "
								+ lcScripts[x].toString(), e);
			}
		}

	}

	/**
	 * Runs after the test method whether it finished normally or threw, so suite statistics reach
	 * the log in both cases.
	 */
	@After
	public void tearDown() throws Exception {
		// Reads the statistics started in setUp and added to by every nested script run above.
		Log.logSuiteStats();
	}

}
