/*
 * Runs a fixed, ordered list of test classes as one JUnit test: Basic ACH checks, template
 * scripts, SEPA import profile scripts, reports, International Low Value entitlement scripts and
 * admin reports. JUnit calls setUp first, which writes the suite's identity into static Log fields
 * and starts suite statistics. The single test then hands each class in turn to JUnitCore, and any
 * exception that escapes is logged instead of rethrown. tearDown finally writes the statistics
 * out. The Log fields are static, so they are shared with anything else running in the same JVM
 * and keep this suite's values only until something else assigns them.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.ach.ccd.UOBCCDCopyTemplate;
import uob.scripts.ob.payments.ach.ccd.UOBCCDModifyTemplate;
import uob.scripts.ob.payments.ach.ccd.UOBCCDPartialSave;
import uob.scripts.ob.payments.ach.childsupport.UOBChildSupportCreatRepPayFromCSInactive;
import uob.scripts.ob.payments.ach.childsupport.UOBChildSupportCreatePayment;
import uob.scripts.ob.payments.ach.childsupport.UOBChildSupportCreateTemplate;
import uob.scripts.ob.payments.ach.ctx.UOBCTXAddendaCreateDelete;
import uob.scripts.ob.payments.ach.ctx.UOBCTXTemplatesModify;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDeleteTemplate;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDomCreateTemplate;
import uob.scripts.ob.payments.basicach.BasicACHCS_Validate_Frequency;
import uob.scripts.ob.payments.basicach.BasicAchCSValidateEffectiveDateWithPastDate;
import uob.scripts.ob.payments.basicach.BasicAchCSValidateWithFutureDate;
import uob.scripts.ob.payments.basicach.BasicAchRecipientImportProfileValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement;
import uob.scripts.ob.payments.internationallowvalue.ILVCOS_UOB_Integration_DebtisNone_VerifyUserEntitlement;
import uob.scripts.ob.payments.internationallowvalue.ILVCOS_UOB_Integration_DebtisOnly_VerifyUserEntitlement;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteRepetitivePayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment;
import uob.scripts.ob.payments.internationallowvalue.ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteRepPayment;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Create;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Delete;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Edit;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Update;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyFields;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyInfo;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyMsg;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserAuditReport_VerifyFields;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserAuditReport_VerifyRpt;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserGroupSetupReport_AllGroup;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserGroupSetupReport_ByUser_ACHFuncEntl;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserGroupSetupReport_CustAcctEntlNone;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserGroupSetupReport_CustFuncEntlNoneAndFull;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserGroupSetupReport_GrpFilter;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserGroupSetupReport_SpecificFilter;
import uob.scripts.ob.reports.customReport.AccountReports_ACHSummaryRpt_VerifyStandardAndAudit;
import uob.scripts.ob.reports.customReport.AccountReports_ACHSummary_VerifyReport;
import uob.scripts.ob.reports.customReport.AccountReports_PriorDayCombination_CustomizeAndEdit;
import uob.scripts.ob.reports.customReport.AccountReports_PriorDayCombination_EditCustomRpt;
import uob.scripts.ob.reports.customReport.AccountReports_WireTransferSummaryRpt_Customize;
import uob.scripts.ob.reports.customReport.AccountReports_WireTransferSummaryRpt_VerifyReport;
import uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_AllAcct;
import uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_AllAchId;
import uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_VerifyFields;
import uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_VerifyFilter;
import uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_VerifyRecipient;
import uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_VerifyStatus;
import uob.scripts.ob.reports.customReport.CheckServices_ChkTransactionCustomReport_Create_Edit_Delete;
import uob.scripts.ob.reports.customReport.CheckServices_ManualIssueChkTransactionCustomReport_Create_Edit_Delete;
import uob.scripts.ob.reports.customReport.FraudControlReports_ManualIssue_CreateEditVerify;
import uob.scripts.ob.reports.customReport.FraudControlReports_PositivePay_CreateEditVerify;
import uob.scripts.ob.reports.customReport.FraudControlReports_ReversePositivePay_CreateEditVerify;
import uob.scripts.ob.reports.customReport.RecipientSummaryRpt_Customize;
import uob.scripts.ob.reports.customReport.RecipientSummaryRpt_Customize_RecNameAndUsage;
import uob.scripts.ob.reports.customReport.RecipientSummaryRpt_Customize_RecipientUsage;
import uob.scripts.ob.reports.customReport.TransferDetailRpt_Delete;
import uob.scripts.ob.reports.customReport.TransferDetailRpt_EditRpt;
import uob.scripts.ob.reports.customReport.TransferDetailRpt_Edit_Fields;
import uob.scripts.ob.reports.customReport.TransferDetailRpt_Verfiy;
import uob.scripts.ob.reports.customReport.TransferSummaryRpt_Delete;
import uob.scripts.ob.reports.customReport.TransferSummaryRpt_Edit;
import uob.scripts.ob.reports.customReport.TransferSummaryRpt_EditFields;
import uob.scripts.ob.reports.customReport.TransferSummaryRpt_Verify;
import uob.scripts.ob.reports.customReport.TransferTemplateDetailRpt_Delete;
import uob.scripts.ob.reports.customReport.TransferTemplateDetailRpt_EditFields;
import uob.scripts.ob.reports.customReport.TransferTemplateSummaryRpt_Delete;
import uob.scripts.ob.reports.customReport.TransferTemplateSummaryRpt_Edit;
import uob.scripts.ob.reports.customReport.TransferTemplateSummaryRpt_EditFields;
import uob.scripts.ob.reports.customReport.TransferTmplDetailRpt_Edit;
import uob.scripts.ob.reports.customReport.TransferTmplDetailRpt_Verify;
import uob.scripts.ob.reports.customReport.TransferTmplSummaryRpt_Verify;

/**
 * <p><b>Title:</b> Suite_Ashams<br>
 * <p><b>Description:</b>
 * This test suite contains Basic ACH payment related Scripts 
 */

public class Suite_Ashams {
	
	@Before public void setUp() throws Exception {
		// getName returns the fully qualified class name, here uob.scripts.suite.Suite_Ashams.
		// Because it is taken from this.getClass(), a subclass would record its own name instead.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains Basic ACH Payments related Scripts";
		Log.gsScriptAuthor = "Alex Tester";
		// String.replace swaps every literal dot for one backslash, so the name becomes
		// uob\scripts\suite\Suite_Ashams, which is appended directly to the project path. Any
		// separator between the two parts has to come from getCurrentProjectPath itself.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// Statistics are started here and written out by logSuiteStats in tearDown, which JUnit
		// runs after the test even when the test method throws.
		Log.initializeSuiteStats();
	}
	
	 
	/**
	 * The whole suite is a single JUnit test. The nested scripts run in their own JUnitCore runs,
	 * so their failures do not fail this method, which ends normally unless something outside the
	 * caught Exception path is thrown.
	 */
	@Test public void testBasicPaymentBasicSuite() {
		// Array order is execution order, because the loop below walks it from index 0 with no
		// sorting. Moving an entry therefore changes when it runs relative to the others; for
		// example, SEPA_ImportProfile_Create runs before SEPA_ImportProfile_Edit and
		// SEPA_ImportProfile_Delete only because of where they sit here. The International Low
		// Value entries are the same classes, in the same order, that Suite_Ashams_ILV_Debits
		// runs, so running both suites repeats those scripts. The raw Class type is all
		// JUnitCore.runClasses needs.
		Class[] lcScripts = {BasicAchCSValidateWithFutureDate.class,
								BasicACHCS_Validate_Frequency.class,
								BasicAchCSValidateEffectiveDateWithPastDate.class,
								BasicAchRecipientImportProfileValidation.class,
								UOBCCDCopyTemplate.class,
								UOBCCDModifyTemplate.class,								
								UOBCCDPartialSave.class, 
								UOBChildSupportCreatePayment.class, 
								UOBChildSupportCreateTemplate.class, 
								UOBChildSupportCreatRepPayFromCSInactive.class,  
								UOBCTXAddendaCreateDelete.class,
								UOBCTXTemplatesModify.class,
								UOBIatDeleteTemplate.class,
								UOBIatDomCreateTemplate.class,																									   
//								SEPA Import Profile related Scripts
								SEPA_ImportProfile_VerifyFields.class, SEPA_ImportProfile_VerifyInfo.class, SEPA_ImportProfile_Create.class, 
								SEPA_ImportProfile_Edit.class, SEPA_ImportProfile_Delete.class, SEPA_ImportProfile_Update.class, 
								SEPA_ImportProfile_VerifyMsg.class, 
//								Reports related Scripts
								BasicACH_DetailRpt_DirDeposit_VerifyRecipient.class, BasicACH_DetailRpt_DirDeposit_AllAcct.class, 
								BasicACH_DetailRpt_DirDeposit_VerifyFilter.class, BasicACH_DetailRpt_DirDeposit_AllAchId.class, 
								BasicACH_DetailRpt_DirDeposit_VerifyFields.class, BasicACH_DetailRpt_DirDeposit_VerifyStatus.class, 
								RecipientSummaryRpt_Customize.class, RecipientSummaryRpt_Customize_RecipientUsage.class, 
								RecipientSummaryRpt_Customize_RecNameAndUsage.class, TransferDetailRpt_Verfiy.class, 
								TransferSummaryRpt_Verify.class, TransferTmplDetailRpt_Verify.class, 
								TransferTmplSummaryRpt_Verify.class, TransferDetailRpt_EditRpt.class, 
								TransferDetailRpt_Edit_Fields.class, TransferSummaryRpt_Edit.class, 
								TransferSummaryRpt_EditFields.class, TransferTmplDetailRpt_Edit.class, 
								TransferTemplateDetailRpt_EditFields.class, TransferTemplateSummaryRpt_Edit.class,
								TransferTemplateSummaryRpt_EditFields.class, TransferDetailRpt_Delete.class,
								TransferSummaryRpt_Delete.class, TransferTemplateDetailRpt_Delete.class,
								TransferTemplateSummaryRpt_Delete.class,

//								Custom Reports Related Scripts
								AccountReports_WireTransferSummaryRpt_Customize.class, AccountReports_WireTransferSummaryRpt_VerifyReport.class, 
								AccountReports_PriorDayCombination_CustomizeAndEdit.class, AccountReports_PriorDayCombination_EditCustomRpt.class, 
								AccountReports_ACHSummary_VerifyReport.class, AccountReports_ACHSummaryRpt_VerifyStandardAndAudit.class,

//								International Low Value functional Entitlement Tests								
								ILVCOS_UOB_Integration_CreditsDebtisBoth_VerifyUserEntitlement.class, ILVCOS_UOB_Integration_DebtisOnly_VerifyUserEntitlement.class, ILVCOS_UOB_Integration_DebtisNone_VerifyUserEntitlement.class,
																
								ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment.class, ILV_SAM_FunctionalEntl_Debits_Create_View_Edit_DeleteRepetitivePayment.class, 
								ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteNonRepPayment.class, ILV_UOB_FunctionalEntl_Debits_Create_View_Edit_DeleteRepPayment.class,
								ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment.class, ILV_SAM_FunctionalEntl_Credits_Create_View_Edit_DeleteRepetitivePayment.class,
								ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteNonRepPayment.class, ILV_UOB_FunctionalEntl_Credits_Create_View_Edit_DeleteRepPayment.class,
//								Admin User Audit Report script
								
								Admin_Reports_UserAuditReport_VerifyFields.class, Admin_Reports_UserAuditReport_VerifyRpt.class,
								
								CheckServices_ChkTransactionCustomReport_Create_Edit_Delete.class, CheckServices_ManualIssueChkTransactionCustomReport_Create_Edit_Delete.class,
								FraudControlReports_ManualIssue_CreateEditVerify.class, FraudControlReports_PositivePay_CreateEditVerify.class,
								FraudControlReports_ReversePositivePay_CreateEditVerify.class,
								
//								User Group setup Reports Scripts
								Admin_Reports_UserGroupSetupReport_AllGroup.class, Admin_Reports_UserGroupSetupReport_CustAcctEntlNone.class, Admin_Reports_UserGroupSetupReport_CustFuncEntlNoneAndFull.class, 
								Admin_Reports_UserGroupSetupReport_GrpFilter.class, Admin_Reports_UserGroupSetupReport_SpecificFilter.class, Admin_Reports_UserGroupSetupReport_ByUser_ACHFuncEntl.class
								};
		
		// An indexed loop keeps x available to name the class in the catch block. An empty array
		// would simply run nothing.
		for (int x=0; x<lcScripts.length; x++) {
			try {
				// runClasses builds a fresh JUnit run for one class, executes its tests and
				// returns a Result. Assertion failures and test errors inside the script are
				// recorded in that Result rather than thrown, and the Result is not kept, so this
				// loop cannot see whether each script passed or failed.
				JUnitCore.runClasses(lcScripts[x]);
			}
			catch(Exception e) {
				// Only exceptions escaping runClasses itself reach here. Class.toString adds a
				// prefix, so the message reads, for example, class
				// uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Create. After logging, the loop
				// goes on to the next entry, so one broken script does not stop the rest.
				Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
			}
		}
	}
	

	@After public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
