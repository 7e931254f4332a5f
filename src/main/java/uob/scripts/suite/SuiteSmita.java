/*
 * Runs a fixed list of other JUnit test classes one after another, all inside a single JUnit test,
 * and wraps that run in suite-level logging. Before the test, setUp fills static fields on Log
 * that name and describe the run, then starts the suite counters. The test method hands each
 * listed class to JUnitCore in array order. Afterwards, tearDown asks Log to write out the suite
 * statistics. Log's static fields are the only state these steps share, so the three methods
 * depend on JUnit calling them in Before, Test, After order.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Instances hold no fields of their own; every value describing the run is written to Log's static
 * fields, which is why setUp must finish before the test method starts.
 */
public class SuiteSmita {
	
	/**
	 * JUnit calls this before the test method, so the Log fields below hold this suite's values
	 * before any listed script runs.
	 */
	@Before
	public void setUp() throws Exception {
		// The fully qualified class name, here "uob.scripts.suite.SuiteSmita", becomes the script
		// name and is also the source for the test area path two lines below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "ExecutionSuite - All scripts created by Test Author One";
		Log.gsScriptAuthor = "Test Author One";
		// Each dot in the class name becomes a backslash, and the result is appended straight to
		// the project path with no separator added here. For example,
		// "uob.scripts.suite.SuiteSmita" turns into "uob\scripts\suite\SuiteSmita". The path uses
		// backslash separators whatever the platform.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// Called only after the name, description, author and test area have been assigned, so the
		// counters start with this suite's metadata already in place.
		Log.initializeSuiteStats();
	}

	/**
	 * The array mixes Class objects of unrelated test types, so it is declared with the raw Class
	 * type, and the warning that brings is silenced.
	 */
	@SuppressWarnings("rawtypes")
	@Test
	public void testSmitaSuite() {
		// Position in this array is execution order: each entry gets its own JUnitCore run, one
		// after the other. Adding, removing or reordering a script means editing only this list.
		// Every entry must be a class on the classpath, since the .class literals are resolved
		// when this suite is compiled.
		Class[] lcScripts = new Class[] { 
				
			uob.scripts.ob.payments.colombia.Colombia_GiroPmtPwdAuthApproveValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPmtPwdAuthCreateEditValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPmtPwdAuthDelValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPmtPwdAuthRejectValidations.class,
			uob.scripts.ob.administration.Admin_PanelAuthCCDTierLimitExceptionValidation.class,
			uob.scripts.ob.administration.Admin_PanelAuthIntWireTierLimitExceptionValidation.class,
			uob.scripts.ob.administration.Admin_PanelAuthPPDTierLimitExceptionValidation.class,
			uob.scripts.ob.administration.Admin_PanelAuthUSWireTierLimitExceptionValidation.class,
			uob.scripts.ob.payments.ach.tel.TELRecipientListFilterValidation.class,
			uob.scripts.ob.payments.ach.tel.TELTemplateFieldValidation.class,
			uob.scripts.ob.payments.ach.tel.TEL_TemplateCreateCopyRecipientVerifications.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroDeleteApprTemplates.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroDeleteHoldTemplates.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroDeletePendApprTemplates.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroMasterRecipientDeleteValidationsPmntTmpl.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroMasterRecipientEditDeleteValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroMasterRecipientSearchValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroMasterRecipientValidationsPmntTmpl.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroNonRecurringPaymentsOBOOperations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPayerBranchValidationsPmt.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPayerBranchValidationsTmpl.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPaymentCenterSearchValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPaymentCOSApproverValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPaymentCreateRecipientValidationsSmoke.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPaymentFromTemplateCompanyAuditActivity.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPaymentFromTemplateValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPmtConfEditDeleteValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPmtCreateReccReptValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPmtCreateSaveIncompAsTempValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPmtCreateUserDailyCumLimitValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPmtMandatoryFieldRecListValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPmtRecAdvisingValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPmtSaveIncompAsTempValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroPmtTempRecipientSectionValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTempCreateEditUserEntlFuncAccValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTempDelUserEntlFuncAccValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTemplateApproveRejectDeleteValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTemplateApproverOptionValidationsSmoke.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTemplateCompanyAuditActivity.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTemplateCreateCopySaveValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTemplateEditAuthHistoryValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTemplateEditErrorStatusValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTemplateEditValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTemplatePersonnelAuditActivity.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTemplatePmtCompanyAuditActivity.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTemplatePwdAuthRejectDeleteValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTemplateRecipientStatusValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTemplateSaveStatusAprrovalValidationsSmoke.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTempRecAdvisingValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_GiroTempViewUserEntlFuncAccValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_MasterRecipientCreateEditDeleteValidations.class,
			uob.scripts.ob.payments.colombia.Colombia_OTPCollectionsNonRecurringPaymentApprovalLimits.class,
			uob.scripts.ob.payments.colombia.Colombia_OTPCollectionsRecurringPaymentApprovalLimits.class,
			uob.scripts.ob.payments.colombia.Colombia_PaymentsViewHistory.class,
			uob.scripts.ob.payments.colombia.Colombia_PayrollSupplierNonRecurringPaymentApprovalLimits.class,
			uob.scripts.ob.payments.colombia.Colombia_PayrollSupplierRecurringPaymentApprovalLimits.class,
			uob.scripts.ob.payments.colombia.Colombia_RecurringPaymentsViewHistory.class,
			uob.scripts.ob.payments.colombia.Colombia_RegisteredServicesViewHistory.class,
			uob.scripts.ob.payments.colombia.Colombia_TemplatesRegisteredServicesViewHistory.class,
			uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientListNickNameValidations.class,
			uob.scripts.ob.payments.internationallowvalue.ILVPayment_RecipientListSearchCriteriaValidations.class,
			uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_OneTime_RecpAcc_Both_Both_Both_Both.class,
			uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_OneTime_RecpAcc_Debit_Debit_Debit_Both.class,
			uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_PmtAcc_Both_Both_Both_Debit_Approve.class,
			uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both.class,
			uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Approve.class,
			uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_PmtAcc_Credit_Credit_Credit_Both_Delete.class,
			uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Approve.class,
			uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_PmtAcc_Debit_Debit_Debit_Both_Delete.class,
			uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_RecpAcc_Both_Both_Both_Debit_Reject.class,
			uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both.class,
			uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_RecpAcc_Credit_Credit_Credit_Both_Reject.class,
			uob.scripts.ob.payments.internationallowvalue.ILVTempPayment_Recr_RecpAcc_Debit_Debit_Debit_Both.class,
			uob.scripts.ob.payments.internationallowvalue.SEPA_PaymentVerifications.class,
			uob.scripts.ob.transfers.OTMTransfer_ViewTemplate.class,
			uob.scripts.ob.wire.Wires_ImportProfileCreateEditManageValidations.class,
			uob.scripts.ob.wire.Wires_OrdCustOperationsCreateModifyValidations.class,
			uob.scripts.ob.wire.Wires_OrdCustOperationsDeleteValidations.class,
			uob.scripts.ob.wire.Wires_TemplateCenterApproveRejectCreateValidations.class,
			uob.scripts.ob.wire.Wires_TemplateCenterSearchValidations.class,
			uob.scripts.ob.wire.Wires_ThirdPartyOperationsCreateValidations.class,
			uob.scripts.sam.company.SAM_ColombiaACHAccountVerifications.class,
			uob.scripts.sam.configuration.COS_FunctionalAccessEFDVerifications.class,
			uob.scripts.sam.configuration.SAMSEPAPaymentVerifications.class,
			uob.scripts.sam.configuration.SAMSystemTestCase.class,
			uob.scripts.sam.configuration.SAM_ColombiaFileTypesProductAccountVerifications.class,
			uob.scripts.sam.configuration.SAM_PanelAuth_Regression1.class,
			uob.scripts.sam.configuration.SAM_PanelAuth_Regression2.class,
			uob.scripts.sam.configuration.SAM_PanelAuth_Smoke1.class,
			uob.scripts.sam.configuration.SAM_PanelAuth_Smoke2.class,
			uob.scripts.sam.configuration.SAM_PanelAuth_Smoke3.class,
			uob.scripts.sam.personnel.SAMTransferVerifications.class,
			uob.scripts.sam.personnel.SAM_PersonnelSupportGroupCOSVerifications.class
		};
		
		// Execute each script
		for (int x=0; x<lcScripts.length; x++) {
			// runClasses reports test failures through the Result it returns rather than by
			// throwing, and that Result is not read here, so a failing script does not make this
			// suite's test fail. The catch only covers exceptions that escape runClasses itself.
			// It logs them together with the class name, and the loop then moves on to the next
			// entry, so one broken script never stops the rest.
			try { JUnitCore.runClasses(lcScripts[x]); }
			catch (Exception e) { Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e); }
		}
	}
	
	

	/**
	 * JUnit runs this after the test method even when the test threw, so the suite statistics are
	 * written once per run, after every listed script has been attempted.
	 */
	@After
	public void tearDown() throws Exception {
		// The output depends on the counters that initializeSuiteStats prepared in setUp, so the
		// two calls bracket the whole loop.
		Log.logSuiteStats();
	}

}
