/*
 * Runs the online-banking report test scripts as one JUnit suite, one script class after another.
 * setUp records the suite's identity in static Log fields, starts the suite statistics and loads
 * the UOB properties. The single test method then hands each listed class to JUnitCore in array
 * order, and tearDown writes the suite statistics out. State passes between these steps only
 * through the static members of Log and whatever UOBSetup loads, so the suite relies on JUnit
 * calling before, test and after in that order.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.reports.ACHReport;
import uob.scripts.ob.reports.ACHTemplateReport;
import uob.scripts.ob.reports.AccountReports;
import uob.scripts.ob.reports.InternationalPaymentReport;
import uob.scripts.ob.reports.InternationalPaymentReport2;
import uob.scripts.ob.reports.Reports;
import uob.scripts.ob.reports.Reports2;
import uob.scripts.ob.reports.TransferTemplateReport;
import uob.scripts.ob.reports.TransferlReport;
import uob.scripts.ob.reports.WireReport;
import uob.scripts.ob.reports.WireTemplatelReport;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserAuditReport_VerifyFields;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserAuditReport_VerifyRpt;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserGroupSetupReport_AllGroup;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserGroupSetupReport_ByUser_ACHFuncEntl;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserGroupSetupReport_CustAcctEntlNone;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserGroupSetupReport_CustFuncEntlNoneAndFull;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserGroupSetupReport_GrpFilter;
import uob.scripts.ob.reports.adminReports.Admin_Reports_UserGroupSetupReport_SpecificFilter;
import uob.scripts.ob.reports.customReport.ACHDetailReport;
import uob.scripts.ob.reports.customReport.ACHSummaryReport;
import uob.scripts.ob.reports.customReport.ACHTemplateDetailReport;
import uob.scripts.ob.reports.customReport.ACHTemplateSummaryReport;
import uob.scripts.ob.reports.customReport.AccountReports_ACHSummaryRpt_VerifyStandardAndAudit;
import uob.scripts.ob.reports.customReport.AccountReports_ACHSummary_VerifyReport;
import uob.scripts.ob.reports.customReport.AccountReports_PriorDayCombination_CustomizeAndEdit;
import uob.scripts.ob.reports.customReport.AccountReports_PriorDayCombination_EditCustomRpt;
import uob.scripts.ob.reports.customReport.AccountReports_WireTransferSummaryRpt_Customize;
import uob.scripts.ob.reports.customReport.AccountReports_WireTransferSummaryRpt_VerifyReport;
import uob.scripts.ob.reports.customReport.Account_Reports_WireConfirmationSummaryRpt;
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
import uob.scripts.ob.reports.customReport.TransferDetailReport;
import uob.scripts.ob.reports.customReport.TransferDetailRpt_Delete;
import uob.scripts.ob.reports.customReport.TransferDetailRpt_EditRpt;
import uob.scripts.ob.reports.customReport.TransferDetailRpt_Edit_Fields;
import uob.scripts.ob.reports.customReport.TransferDetailRpt_Verfiy;
import uob.scripts.ob.reports.customReport.TransferSummaryReport;
import uob.scripts.ob.reports.customReport.TransferSummaryRpt_Delete;
import uob.scripts.ob.reports.customReport.TransferSummaryRpt_Edit;
import uob.scripts.ob.reports.customReport.TransferSummaryRpt_EditFields;
import uob.scripts.ob.reports.customReport.TransferSummaryRpt_Verify;
import uob.scripts.ob.reports.customReport.TransferTemplateDetailReport;
import uob.scripts.ob.reports.customReport.TransferTemplateDetailRpt_Delete;
import uob.scripts.ob.reports.customReport.TransferTemplateDetailRpt_EditFields;
import uob.scripts.ob.reports.customReport.TransferTemplateSummaryReport;
import uob.scripts.ob.reports.customReport.TransferTemplateSummaryRpt_Delete;
import uob.scripts.ob.reports.customReport.TransferTemplateSummaryRpt_Edit;
import uob.scripts.ob.reports.customReport.TransferTemplateSummaryRpt_EditFields;
import uob.scripts.ob.reports.customReport.TransferTmplDetailRpt_Edit;
import uob.scripts.ob.reports.customReport.TransferTmplDetailRpt_Verify;
import uob.scripts.ob.reports.customReport.TransferTmplSummaryRpt_Verify;
import uob.scripts.ob.reports.customReport.WireDetailReport;
import uob.scripts.ob.reports.customReport.WireSummaryReport;
import uob.scripts.ob.reports.customReport.WireTemplateDetailReport;
import uob.scripts.ob.reports.customReport.WireTemplateSummaryReport;
import uob.scripts.ob.reports.standardReport.TranferDetailReport;
import uob.scripts.ob.reports.standardReport.TranferSummaryReport;
import uob.scripts.ob.reports.standardReport.TranferTemplateDetailReport;
import uob.scripts.ob.reports.standardReport.TranferTemplateSummaryReport;

/**
 * JUnit 4 test class with no fields of its own; its one test method drives a separate nested JUnit
 * run for each report script.
 */
public class Suite_OB_Reports {

    /**
     * Runs once here because the class has a single test method, so the Log fields and the
     * properties are set before any listed script is started.
     */
    @Before
    public void setUp() throws Exception {
        // Holds the fully qualified class name, for example uob.scripts.suite.Suite_OB_Reports;
        // the test-area path below is built from it.
        Log.gsScriptName = this.getClass().getName().toString();
    	Log.gsScriptDescription = "This Suite contains Reports related Scripts";
    	Log.gsScriptAuthor = "Alex Morgan";
    	// Replacing each dot with a backslash turns the class name into a Windows-style relative
    	// path, for example uob\scripts\suite\Suite_OB_Reports. It is appended directly to the
    	// project path with no separator added, so any separator between the two must already end
    	// the value that getCurrentProjectPath returns.
    	Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
    	// Called before any listed script runs, so the suite statistics are initialized ahead of
    	// every nested JUnitCore run and are logged once in tearDown.
    	Log.initializeSuiteStats();
    	
    	// Loaded before the loop so the properties are already in place when the first script
    	// starts.
    	UOBSetup.loadUOBProperties();
    }

	/**
	 * The only test in the class; its own pass or fail status depends only on what is thrown out
	 * of this method, not on the outcomes of the nested scripts.
	 */
	@Test
	public void testOBReportsSuite() {

		// Array order is execution order. Some simple names exist in more than one package. The
		// imported InternationalPaymentReport comes from the reports package, and the imported
		// Wire*Report classes come from customReport. The customReport InternationalPaymentReport
		// and the four standardReport wire classes must therefore be written fully qualified.
		Class<?>[] lcScripts = {
		
				AccountReports.class,
				ACHReport.class,
				ACHTemplateReport.class,
				InternationalPaymentReport.class,
				InternationalPaymentReport2.class,			
				Reports.class,
				Reports2.class,
				TransferlReport.class,
				TransferTemplateReport.class,
				WireReport.class,
				WireTemplatelReport.class,
				
				//Admin Reports
			  	Admin_Reports_UserAuditReport_VerifyFields.class, 
			    Admin_Reports_UserAuditReport_VerifyRpt.class,
			  	Admin_Reports_UserGroupSetupReport_AllGroup.class,
			  	Admin_Reports_UserGroupSetupReport_ByUser_ACHFuncEntl.class,		  
			    Admin_Reports_UserGroupSetupReport_CustAcctEntlNone.class,
			  	Admin_Reports_UserGroupSetupReport_CustFuncEntlNoneAndFull.class,
			  	Admin_Reports_UserGroupSetupReport_GrpFilter.class, 
			  	Admin_Reports_UserGroupSetupReport_SpecificFilter.class,
				
			  	//Account Reports
			  	Account_Reports_WireConfirmationSummaryRpt.class,
			  	AccountReports_ACHSummary_VerifyReport.class,		  
			    AccountReports_ACHSummaryRpt_VerifyStandardAndAudit.class,
			  	AccountReports_PriorDayCombination_CustomizeAndEdit.class,
			  	AccountReports_PriorDayCombination_EditCustomRpt.class, 
			  	AccountReports_WireTransferSummaryRpt_Customize.class,
			  	AccountReports_WireTransferSummaryRpt_VerifyReport.class, 
			  	
			  	//ACH Reports
			  	ACHDetailReport.class,
				ACHSummaryReport.class,
				ACHTemplateDetailReport.class,
				ACHTemplateSummaryReport.class,
				
				BasicACH_DetailRpt_DirDeposit_AllAcct.class,
			  	BasicACH_DetailRpt_DirDeposit_AllAchId.class,
			  	BasicACH_DetailRpt_DirDeposit_VerifyFields.class,		  
			    BasicACH_DetailRpt_DirDeposit_VerifyFilter.class,
			  	BasicACH_DetailRpt_DirDeposit_VerifyRecipient.class,
			  	BasicACH_DetailRpt_DirDeposit_VerifyStatus.class,
			  	
			  	//Check Services Reports
			  	CheckServices_ChkTransactionCustomReport_Create_Edit_Delete.class,
			  	CheckServices_ManualIssueChkTransactionCustomReport_Create_Edit_Delete.class,
				
			  	//Fraud Control Reports
			  	FraudControlReports_ManualIssue_CreateEditVerify.class,
			  	FraudControlReports_PositivePay_CreateEditVerify.class,
			  	FraudControlReports_ReversePositivePay_CreateEditVerify.class,
			  	
			  	//InternationalPaymentReport and RecipientSummaryRpt Related Scripts
			  	uob.scripts.ob.reports.customReport.InternationalPaymentReport.class,
			  	RecipientSummaryRpt_Customize_RecipientUsage.class,		  
			    RecipientSummaryRpt_Customize_RecNameAndUsage.class,
			  	RecipientSummaryRpt_Customize.class,
			  	
			    //TransferDetailReport Related Scripts
			    TransferDetailReport.class,
			    TransferDetailRpt_Delete.class,
			    TransferDetailRpt_Edit_Fields.class,
			    TransferDetailRpt_EditRpt.class,
			    TransferDetailRpt_Verfiy.class,
			    
			  	//TransferSummaryReport Related Scripts
			    TransferSummaryReport.class,
			    TransferSummaryRpt_Delete.class,
			    TransferSummaryRpt_Edit.class,
			    TransferSummaryRpt_EditFields.class,
			    TransferSummaryRpt_Verify.class,
			    
			    //TransferTemplateDetailReport Related Scripts
			    TransferTemplateDetailReport.class,
			    TransferTemplateDetailRpt_Delete.class,
			    TransferTemplateDetailRpt_EditFields.class,
			    
			    //TransferTemplateSummaryReport Related Scripts
			    TransferTemplateSummaryReport.class,
			    TransferTemplateSummaryRpt_Delete.class,
			    TransferTemplateSummaryRpt_Edit.class,
			    TransferTemplateSummaryRpt_EditFields.class,
			    
			    //TransferTmplDetailRpt Related Scripts
			    TransferTmplDetailRpt_Edit.class,
			    TransferTmplDetailRpt_Verify.class ,
			    
			    //TransferTmplSummaryRpt Related Scripts
			    TransferTmplSummaryRpt_Verify.class,
			    
			    //Wire Reports Related Scripts
			    WireDetailReport.class,
			    WireSummaryReport.class,
			    WireTemplateDetailReport.class,
			    WireTemplateSummaryReport.class,
			    
			    //StandardReports
			    TranferDetailReport.class,
			    TranferSummaryReport.class,
			    TranferTemplateDetailReport.class,
			    TranferTemplateSummaryReport.class,
			    uob.scripts.ob.reports.standardReport.WireDetailReport.class,
			    uob.scripts.ob.reports.standardReport.WireSummaryReport.class,
			    uob.scripts.ob.reports.standardReport.WireTemplateDetailReport.class,
			    uob.scripts.ob.reports.standardReport.WireTemplateSummaryReport.class
			  	
		};	
			
		// Runs the classes one at a time, by index. A class listed twice would run twice, and an
		// empty array would run nothing, leaving only setUp and tearDown.
		for(int x=0; x<lcScripts.length; x++){
			
			// The try wraps a single class, so a problem with one script does not stop the later
			// ones from running.
			try{
				
				// runClasses runs the class's tests and returns a Result, which is not kept here.
				// Test failures and assertion errors inside a script are recorded in that Result
				// rather than thrown, so they neither reach the catch nor stop the loop.
				JUnitCore.runClasses(lcScripts[x]);				
			}catch(Exception e){
				
				// Only an Exception escaping runClasses itself lands here. It is passed to the Log
				// error handler together with the class name, and the loop then continues with the
				// next script.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}	
	}
	
	/**
	 * JUnit runs this after the test method even when that method throws, so the suite statistics
	 * are logged once per suite run.
	 */
	@After
    public void tearDown() throws Exception {
		
		Log.logSuiteStats();
    }
}
