/*
 * Runs a fixed list of ILV payment and template test script classes, one after another, as a
 * single JUnit test. JUnit calls setUp first, which fills the static script fields on Log, starts
 * the suite statistics and loads the project properties. testILVDebits then hands each listed
 * class in turn to JUnitCore, and tearDown writes out the suite statistics. The Log fields and the
 * statistics are shared static state, so they are set before the first script runs and are
 * reported only after the last one finishes.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.internationallowvalue.ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement;
import uob.scripts.ob.payments.internationallowvalue.ILVCOS_UOB_Integration_DebtisNone_VerifyUserEntitlement;
import uob.scripts.ob.payments.internationallowvalue.ILVCOS_UOB_Integration_DebtisOnly_VerifyUserEntitlement;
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
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Approval_Canada_CAD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Approval_Canada_USD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Canada_CAD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Canada_USD;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Delete;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Delete_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Reject;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Approve_Both_Both_Both_Debit;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Approve_Credit_Credit_Credit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Approve_Debit_Debit_Debit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Both_Both_Both_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Both_Both_Both_Debit;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Credit_Credit_Credit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Debit_Debit_Debit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Both_Both_Both_Debit;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Credit_Credit_Credit_Both;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Debit_Debit_Debit_Both;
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
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credits_NonRepetitive;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Credits_PmntsViewDelete;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Debits_NonRepetitive;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlement_Debits_RepetitvePmnt;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_Functional_Entitlement_Credits;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_Functional_Entitlement_Debits;

/**
 * 
 * @description :
 *              Brief description:
 *              1. Suite contains scripts for the transaction flow of
 *              International Payments.
 * 
 **/
public class Suite_OB_ILVDebits {

	/**
	 * JUnit runs this before testILVDebits, so the static Log fields and the suite statistics are
	 * in place before any script class is started.
	 */
	@Before
	public void setUp() throws Exception {

		// These assignments write static fields on Log, so they describe the suite as a whole and
		// hold only until something else assigns them. getName gives the fully qualified name, for
		// example uob.scripts.suite.Suite_OB_ILVDebits.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains InternationalPayments related Scripts";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area path is the project path followed by the class name with every dot
		// replaced by a backslash, so uob.scripts.suite.Suite_OB_ILVDebits becomes
		// uob\scripts\suite\Suite_OB_ILVDebits. Nothing here adds a separator between the two
		// parts, so any separator has to come from the project path itself.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Function call to initialize the statistics for a suite
		Log.initializeSuiteStats();

		// Function to load all UOB properties
		UOBSetup.loadUOBProperties();

	}

	/**
	 * This is the only JUnit test in the class. It drives the listed script classes rather than
	 * checking anything itself.
	 */
	@Test
	public void testILVDebits() {
		// Array order is execution order, because each class is run to completion before the next
		// one starts, so moving an entry changes when it runs relative to the others. Three of the
		// template SMOKE scripts here are also listed in the separate smoke suite, so running both
		// suites runs them twice. The raw Class element type lets these unrelated script classes
		// share one array.
		Class lcScripts[] = {
				ILVTempPayment_OneTime_RecpAcc_Both_Both_Both_Both.class,
				ILVTempPayment_Recr_RecpAcc_Both_Both_Both_Debit_Reject.class,
				ILVTempPayment_Recr_PmtAcc_Both_Both_Both_Debit_Approve.class,
				ILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both_Reject.class,
				ILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both.class,
				ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both.class,
				ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Approve
						.class,
				ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Delete
						.class,
				ILVTempPayment_OneTime_RecpAcc_Debit_Debit_Debit_Both.class,
				ILVTempPayment_Recr_RecpAcc_Debit_Debit_Debit_Both.class,
				ILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Approve.class,
				ILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Delete.class,
				ILVPayment_Delete_Debit_Debit_Debit_Both.class,
				ILVPayment_Create_Debit_Debit_Debit_Both.class,
				ILVPayment_Approve_Debit_Debit_Debit_Both.class,
				ILVPayment_Create_Both_Both_Both_Both.class,
				ILVPayment_Delete_Both_Both_Both_Debit.class,
				ILVPayment_Create_Both_Both_Both_Debit.class,
				ILVPayment_Approve_Both_Both_Both_Debit.class,
				ILVPayment_Approve_Credit_Credit_Credit_Both.class,
				ILVPayment_Create_Credit_Credit_Credit_Both.class,
				ILVPayment_Delete_Credit_Credit_Credit_Both.class,
				ILVSAM_Credits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits.class,
				ILVSAM_Debits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits.class,
				ILVSAM_Credits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.class,
				ILVSAM_Debits_FuncEntitl_PytsViewNonRepRepCreateEditDelete_IT1_ILVDebits.class,
				ILVUOB_Credits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits.class,
				ILVUOB_Debits_FuncEntitl_PytsTempsViewDelete_IT1_ILVDebits.class,
				ILVUOB_CreditDebit_FuncEntitl_PytsTempsCreateViewEditDelete_IT1_ILVDebits.class,
				ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement.class,
				ILVCOS_UOB_Integration_DebtisOnly_VerifyUserEntitlement.class,
				ILVCOS_UOB_Integration_DebtisNone_VerifyUserEntitlement.class,
				ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment.class,
				ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteRepetitivePayment.class,
				ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment.class,
				ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteRepPayment.class,
				ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment.class,
				ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment.class,
				ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment.class,
				ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteRepPayment.class,
				ILV_UOB_EditUserFunEntitlements_Debits_PmntsViewDelete.class,
				ILV_UOB_EditUserFunEntitlement_Debits_NonRepetitive.class,
				ILV_UOB_EditUserFunEntitlement_Credits_PmntsViewDelete.class,
				ILV_UOB_EditUserFunEntitlement_Credits_NonRepetitive.class,
				ILV_UOB_EditUserFunEntitlement_Credit_Repetitve.class,
				ILV_UOB_EditUserFunEntitlement_Debits_RepetitvePmnt.class,
				ILV_SAM_Functional_Entitlement_Debits.class,
				ILV_SAM_Functional_Entitlement_Credits.class,
				ILV_UOB_Functional_Entitlement_Debits.class,
				ILV_UOB_Functional_Entitlement_Credits.class,
				ILV_SAMEditUserFunEntitlementsCredits.class,
				ILV_UOBIntegrationCOSEntitlementCreditsOnly.class,
				ILV_SAMIntegrationCOSEnableILVDisableCreditDebit.class,
				ILV_SAMIntegrationCOSEntitlementDebitsCredits.class,
				ILV_SAMIntegrationCOSEntitlementCreditsOnly.class,
				ILV_SAMIntegrationCOSEntitlementDebitsOnly.class,
				ILV_SAMIntegrationCOSEntitlementNoCreditsNoDebits.class,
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
				ILVDebits_Templates_Debit_Debit_Debit_Both_Canada_CAD.class,
				ILVDebits_Templates_Debit_Debit_Debit_Both_Canada_USD.class,
				ILVDebits_Templates_Debit_Debit_Debit_Both_Delete_SMOKE.class,
				ILVDebits_Templates_Debit_Debit_Debit_Both_Delete.class,
				ILVDebits_Templates_Debit_Debit_Debit_Both_Reject.class,
				ILVDebits_Templates_Debit_Debit_Debit_Both_Approval_Canada_CAD.class,
				ILVDebits_Templates_Debit_Debit_Debit_Both_Approval_Canada_USD.class };

		// This is a plain index loop over the array. An empty array would let the test finish
		// without running any script.
		for (int x = 0; x < lcScripts.length; x++) {

			// The try sits inside the loop, so a problem with one script is logged and the loop
			// moves on to the next class instead of ending the whole test.
			try {
				// runClasses starts a separate JUnit run for this one class and returns a Result
				// that holds its failures. Assertion failures inside the script are recorded in
				// that Result rather than thrown, so they do not reach the catch below and do not
				// fail this suite test.
				JUnitCore.runClasses(lcScripts[x]);

			} catch (Exception e) {
				// The message names the script through Class.toString, which gives text of the
				// form class
				// uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Both_Both_Both_Both.
				// The caught exception is passed along so Log can report it.
				Log.errorHandler(
						"Error occurred during execution of script: "
								+ lcScripts[x].toString(), e);
			}

		}

	}

	/**
	 * JUnit calls this after testILVDebits even when the test method throws, so the statistics
	 * started in setUp are still written out.
	 */
	@After
	public void tearDown() throws Exception {
		// This reports the statistics gathered while the scripts ran. It depends on
		// initializeSuiteStats having been called in setUp first.
		Log.logSuiteStats();
	}
}
