/*
 * Runs a fixed batch of transfer test script classes one after another from inside a single JUnit
 * test, with suite-level logging around them. JUnit calls setUp first, which fills the shared
 * static Log fields that describe the suite, resets the suite statistics and loads the properties.
 * testTransfersSuite then hands each script class to JUnitCore in array order. tearDown finally
 * writes out the collected suite statistics. The Log fields and statistics are static, so they are
 * visible to everything else running in the same JVM, including the scripts launched from here.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.transfers.BulkTransfer_Flows;
import uob.scripts.ob.transfers.CreateAndEditSingleTransferForOneTimeAndRecurringFrequency;
import uob.scripts.ob.transfers.CreateMTOXferTemplate;
import uob.scripts.ob.transfers.CreateXferBasicFlowValidation;
import uob.scripts.ob.transfers.DeleteRecurringXfer;
import uob.scripts.ob.transfers.ExtXferWithCompanyDailyLimitScript;
import uob.scripts.ob.transfers.ExternalAccounts_AddAccountEAOV;
import uob.scripts.ob.transfers.ExternalAccounts_AddAccountFieldValidations;
import uob.scripts.ob.transfers.ExternalAccounts_AuditValidations;
import uob.scripts.ob.transfers.ExternalAccounts_CRUD;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithAddRejectedInboundXfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithAddRejectedOutboundXfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithModifyPartiallyApprovedInboundXfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithModifyPartiallyApprovedOutboundXfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithModifyRejectedInboundXfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithModifyRejectedOutboundXfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithPendingInboundExtTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithPendingOutboundExtTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithScheduledInboundExtTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_DelWithScheduledOutboundExtTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_DeleteLockedAccounts;
import uob.scripts.ob.transfers.ExternalAccounts_DeleteValidations;
import uob.scripts.ob.transfers.ExternalAccounts_DeleteWithPartiallyApprovedTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_DeleteWithPendingExternalTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_DeleteWithRejectedTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_DeleteWithScheduledExternalTransfers;
import uob.scripts.ob.transfers.ExternalAccounts_Delete_UIAndNavigations;
import uob.scripts.ob.transfers.ExternalAccounts_MainPageUIAndNavigations;
import uob.scripts.ob.transfers.ExternalAccounts_SAMAuditValidations;
import uob.scripts.ob.transfers.ExternalAccounts_UIAndNavigations;
import uob.scripts.ob.transfers.ExternalAccounts_ValidationsAddAccount;
import uob.scripts.ob.transfers.ExternalTransfersCRUD;
import uob.scripts.ob.transfers.ExternalTransfersMiniReg;
import uob.scripts.ob.transfers.ExternalTransfers_ApproveMultipleWithPasswords;
import uob.scripts.ob.transfers.ExternalTransfers_ApproveMultipleWithPasswords_2Approvers;
import uob.scripts.ob.transfers.ExternalTransfers_ApproveMultipleWithPasswords_3Approvers;
import uob.scripts.ob.transfers.ExternalTransfers_ApproveOrRejectInboundWithOwnRights;
import uob.scripts.ob.transfers.ExternalTransfers_ApproveOrRejectMultipleInbound;
import uob.scripts.ob.transfers.ExternalTransfers_ApproveOrRejectMultipleOutbound;
import uob.scripts.ob.transfers.ExternalTransfers_ApprovePendingStatusViaLinkWithPassword;
import uob.scripts.ob.transfers.ExternalTransfers_CreateWithApproveOnSubmit;
import uob.scripts.ob.transfers.ExternalTransfers_CreateWithAuthNoneApprovalRequired;
import uob.scripts.ob.transfers.ExternalTransfers_EditUserDisplayFields;
import uob.scripts.ob.transfers.ExternalTransfers_VerifyPasswordXferModifications;
import uob.scripts.ob.transfers.IBExternalTransferScript;
import uob.scripts.ob.transfers.LoanTransferCreateApprove;
import uob.scripts.ob.transfers.MTOTransferLimitsValidation;
import uob.scripts.ob.transfers.MTOXferTemplateScript;
import uob.scripts.ob.transfers.MTOXferTemplateValidation;
import uob.scripts.ob.transfers.MTOXfer_NonRep_Edit_ErrorMsgInvalidToAccount;
import uob.scripts.ob.transfers.MTOXfer_NonRep_LogonApproveWithPasswordAuth;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_InLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_OutLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_2App_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_LowerLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_OutLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_UpperLimits;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_3App_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_Default_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Create_TemplOverride_NoApp_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Modify_TemplOverride_1App_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Modify_TemplOverride_2App_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Modify_TemplOverride_3App_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Modify_TemplOverride_Default_FixedApprovSettings;
import uob.scripts.ob.transfers.MTOXfer_Rep_Modify_TemplOverride_NoApp_FixedApprovSettings;
import uob.scripts.ob.transfers.ModifyM2OXfer;
import uob.scripts.ob.transfers.ModifyMTORecurring;
import uob.scripts.ob.transfers.OBExternalTransferScript;
import uob.scripts.ob.transfers.OTMTransferValidation;
import uob.scripts.ob.transfers.OTMTransfer_NonRep_CreateErrMsgs;
import uob.scripts.ob.transfers.OTMXferTemplateScript;
import uob.scripts.ob.transfers.OTMXferTemplateValidationScript;
import uob.scripts.ob.transfers.OTMXferUIMessagesScript;
import uob.scripts.ob.transfers.OTMXferUSerIdValidation;
import uob.scripts.ob.transfers.OTMandMTOAprroveValidation;
import uob.scripts.ob.transfers.Performance_Transfer;
import uob.scripts.ob.transfers.SingleTrans_EditAndVerify_ForCurrentAndFutureDate;
import uob.scripts.ob.transfers.SingleXferUserIDValidation;
import uob.scripts.ob.transfers.TransferApprovalValidation;
import uob.scripts.ob.transfers.TransferSearchUIFunctionalScript1;
import uob.scripts.ob.transfers.TransferSearchUIFunctionalScript2;
import uob.scripts.ob.transfers.TransferTemplateApproverValidation;
import uob.scripts.ob.transfers.TransferTemplates_TestMultipleApprove;
import uob.scripts.ob.transfers.TransferTemplates_TestMultipleReject;
import uob.scripts.ob.transfers.Transfer_EditLoanTransfer;
import uob.scripts.ob.transfers.Transfer_EditSingleTransfer;
import uob.scripts.ob.transfers.Transfer_TransferRuleMiniRegression;
import uob.scripts.ob.transfers.VerifyOTMXferAmountField;
import uob.scripts.ob.transfers.VerifyXferTemplateDeleteStatus;
import uob.scripts.ob.transfers.XferPaymentApproveValidation;

/**
 * Nothing in this class calls a SeleneseTestBase method directly; the class inherits from it and
 * acts as the single JUnit entry point that launches every listed script.
 */
public class Suite_OB_Transfers extends SeleneseTestBase {	
	
	/**
	 * The class has only one test method, so this runs once before it, and the suite-level log
	 * fields and statistics are set up a single time for the whole batch rather than once per
	 * script.
	 */
	@Before
	public void setUp() throws Exception {
		
		//Setup the logs		
		Log.gsScriptName			= this.getClass().getName().toString();
		Log.gsScriptDescription		= "This test suite runs all the test scripts related to Transfers";
		// Records the suite's author in the shared log header fields next to the name and
		// description.
		Log.gsScriptAuthor			= "Dana Reyes";
		// Each dot of the class name becomes a backslash, and the result is appended to the
		// project path with no separator added, so uob.scripts.suite.Suite_OB_Transfers becomes
		// the project path followed directly by uob\scripts\suite\Suite_OB_Transfers.
		Log.gsScriptTestArea		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Starts the suite counters only after the header fields are filled; Log.logSuiteStats in
		// tearDown writes them out, so these two calls bracket every script the test launches.
		Log.initializeSuiteStats();
		//Load properties
		UOBSetup.loadUOBProperties();		
	}	
	
	/**
	 * This is the only test method, so JUnit reports one test for the whole batch; the outcome of
	 * individual scripts does not show up as separate tests of this class.
	 */
	@Test	
	public void testTransfersSuite(){

		// Scripts run strictly in the order listed here. Adding a script means importing it above
		// and adding its class literal here, and a class listed twice would simply be run twice by
		// the loop below.
		Class<?> lcScripts[] = { 
									BulkTransfer_Flows.class,
									CreateAndEditSingleTransferForOneTimeAndRecurringFrequency.class,
									CreateMTOXferTemplate.class,
									CreateXferBasicFlowValidation.class,
									DeleteRecurringXfer.class,									
									ExternalAccounts_AddAccountEAOV.class,
									ExternalAccounts_AddAccountFieldValidations.class,
									ExternalAccounts_AuditValidations.class,
									ExternalAccounts_CRUD.class,
									ExternalAccounts_Delete_UIAndNavigations.class,
									ExternalAccounts_DeleteLockedAccounts.class,
									ExternalAccounts_DeleteValidations.class,
									ExternalAccounts_DeleteWithPartiallyApprovedTransfers.class,
									ExternalAccounts_DeleteWithPendingExternalTransfers.class,
									ExternalAccounts_DeleteWithRejectedTransfers.class,
									ExternalAccounts_DeleteWithScheduledExternalTransfers.class,
									ExternalAccounts_DelWithAddRejectedInboundXfers.class,
									ExternalAccounts_DelWithAddRejectedOutboundXfers.class,
									ExternalAccounts_DelWithModifyPartiallyApprovedInboundXfers.class,
									ExternalAccounts_DelWithModifyPartiallyApprovedOutboundXfers.class,
									ExternalAccounts_DelWithModifyRejectedInboundXfers.class,
									ExternalAccounts_DelWithModifyRejectedOutboundXfers.class,
									ExternalAccounts_DelWithPendingInboundExtTransfers.class,
									ExternalAccounts_DelWithPendingOutboundExtTransfers.class,
									ExternalAccounts_DelWithScheduledInboundExtTransfers.class,
									ExternalAccounts_DelWithScheduledOutboundExtTransfers.class,
									ExternalAccounts_MainPageUIAndNavigations.class,
									ExternalAccounts_SAMAuditValidations.class,
									ExternalAccounts_UIAndNavigations.class,
									ExternalAccounts_ValidationsAddAccount.class,
									ExternalTransfers_ApproveMultipleWithPasswords_2Approvers.class,
									ExternalTransfers_ApproveMultipleWithPasswords_3Approvers.class,
									ExternalTransfers_ApproveMultipleWithPasswords.class,
									ExternalTransfers_ApproveOrRejectInboundWithOwnRights.class,
									ExternalTransfers_ApproveOrRejectMultipleInbound.class,
									ExternalTransfers_ApproveOrRejectMultipleOutbound.class,
									ExternalTransfers_ApprovePendingStatusViaLinkWithPassword.class,
									ExternalTransfers_CreateWithApproveOnSubmit.class,
									ExternalTransfers_CreateWithAuthNoneApprovalRequired.class,
									ExternalTransfers_EditUserDisplayFields.class,
									ExternalTransfers_VerifyPasswordXferModifications.class,
									ExternalTransfersCRUD.class,
									ExternalTransfersMiniReg.class, 
									ExtXferWithCompanyDailyLimitScript.class,
									IBExternalTransferScript.class,
									LoanTransferCreateApprove.class,
									ModifyM2OXfer.class, 
									ModifyMTORecurring.class,
									MTOTransferLimitsValidation.class,
									MTOXfer_NonRep_Edit_ErrorMsgInvalidToAccount.class,
									MTOXfer_NonRep_LogonApproveWithPasswordAuth.class,
									MTOXfer_Rep_Create_TemplOverride_1App_FixedApprovSettings.class,
									MTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_InLimits.class,
									MTOXfer_Rep_Create_TemplOverride_1App_VarApprovSettings_OutLimits.class,
									MTOXfer_Rep_Create_TemplOverride_2App_FixedApprovSettings.class,
									MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_LowerLimits.class,
									MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_OutLimits.class,
									MTOXfer_Rep_Create_TemplOverride_2App_VarApprovSettings_UpperLimits.class,
									MTOXfer_Rep_Create_TemplOverride_3App_FixedApprovSettings.class,
									MTOXfer_Rep_Create_TemplOverride_Default_FixedApprovSettings.class,
									MTOXfer_Rep_Create_TemplOverride_NoApp_FixedApprovSettings.class,
									MTOXfer_Rep_Modify_TemplOverride_1App_FixedApprovSettings.class,
									MTOXfer_Rep_Modify_TemplOverride_2App_FixedApprovSettings.class,
									MTOXfer_Rep_Modify_TemplOverride_3App_FixedApprovSettings.class,
									MTOXfer_Rep_Modify_TemplOverride_Default_FixedApprovSettings.class,
									MTOXfer_Rep_Modify_TemplOverride_NoApp_FixedApprovSettings.class,
									MTOXferTemplateScript.class,
									MTOXferTemplateValidation.class,
									OBExternalTransferScript.class, 
									OTMandMTOAprroveValidation.class,
									OTMTransfer_NonRep_CreateErrMsgs.class,
									OTMTransferValidation.class, 
									OTMXferTemplateScript.class,
									OTMXferTemplateValidationScript.class,
									OTMXferUIMessagesScript.class,
									OTMXferUSerIdValidation.class, 
									Performance_Transfer.class, 
									SingleTrans_EditAndVerify_ForCurrentAndFutureDate.class,
									SingleXferUserIDValidation.class,
									Transfer_EditLoanTransfer.class, 
									Transfer_EditSingleTransfer.class,
									Transfer_TransferRuleMiniRegression.class, 
									TransferApprovalValidation.class,
									TransferSearchUIFunctionalScript1.class, 
									TransferSearchUIFunctionalScript2.class,
									TransferTemplateApproverValidation.class,
									TransferTemplates_TestMultipleApprove.class,
									TransferTemplates_TestMultipleReject.class,
									VerifyOTMXferAmountField.class, 
									VerifyXferTemplateDeleteStatus.class,
									XferPaymentApproveValidation.class																	
							 };
		
		// Each class gets its own JUnitCore run, so its @Before and @After methods execute around
		// its own tests, and a failure in one script does not stop the loop from starting the
		// next.
		for(int x = 0; x < lcScripts.length; x++){			
			try {
				// JUnitCore.runClasses catches assertion failures and exceptions thrown by the
				// script's tests and records them in the Result it returns; that Result is not
				// kept here, so this call normally returns without throwing even when a script
				// fails.
				JUnitCore.runClasses(lcScripts[x]);				
			} catch (Exception e) {
				// Reached only by exceptions that escape runClasses itself. The class literal's
				// toString, for example class uob.scripts.ob.transfers.BulkTransfer_Flows, names
				// the script in the log message, and the loop then carries on with the next entry.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}		
	}	
	
	/**
	 * JUnit runs this after testTransfersSuite whether or not the test method completes normally,
	 * so the statistics started in setUp are written out after the last script.
	 */
	@After
	public void tearDown() throws Exception {
		
		//Close logs
		Log.logSuiteStats();
	}
	
}
