/*
 * Runs a fixed, ordered list of JUnit script classes one after another from inside a single JUnit
 * test, so the whole list executes as one suite. JUnit calls setUp first, which fills the static
 * script fields on Log, starts the suite statistics and loads the UOB properties. The one test
 * method then hands each listed class in turn to JUnitCore. tearDown finally writes out the suite
 * statistics. The static Log fields and the properties loaded in setUp are shared state that every
 * listed script runs after, so setUp has to finish before the loop starts.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.administration.CBPanelAuthProfile;
import uob.scripts.ob.administration.CreateGroupUncheckRCKValidation;
import uob.scripts.ob.administration.EditUSerFunctionalAccessValidation;
import uob.scripts.ob.administration.NewUserFunctionalAccessEntitlements;
import uob.scripts.ob.administration.PPDPaymentDeleteValidation;
import uob.scripts.ob.administration.PPDPaymentValidation;
import uob.scripts.ob.administration.VerifyUIAdministrationUserID;
import uob.scripts.ob.checkservices.CancelMultiStopPayment;
import uob.scripts.ob.checkservices.CreateAStopPayRequest;
import uob.scripts.ob.checkservices.CreateMultiStopPayment;
import uob.scripts.ob.checkservices.ManageStopPaymt_UI;
import uob.scripts.ob.fileservices.FileServicesCreateProfilesFlows2;
import uob.scripts.ob.fileservices.FileServicesEditFlow1;
import uob.scripts.ob.fileservices.FileServicesEditFlow2;
import uob.scripts.ob.fraudcontrol.FraudControlAthrorizationRuleDelete;
import uob.scripts.ob.fraudcontrol.FraudControlFlows;
import uob.scripts.ob.payments.ach.ccd.OBOUOBCCDPayments;
import uob.scripts.ob.payments.ach.ccd.UOBCCDPaymentAddenda_Validation;
import uob.scripts.ob.payments.ach.ccd.UOBCCDTemplateGBS32760;
import uob.scripts.ob.payments.ach.childsupport.UOBChildSupportRecipientFilter;
import uob.scripts.ob.payments.ach.ctx.CTXPaymentRecurValidate;
import uob.scripts.ob.payments.ach.ctx.UOBCTXRecipientFormList;
import uob.scripts.ob.payments.ach.iatdom.AddendaValidation;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDomConfidentialPayments;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDomOBOPayments;
import uob.scripts.ob.payments.ach.iatdom.VerifyForeignBankIdType;
import uob.scripts.ob.payments.ach.iatintl.UOBIatIntlCreatePaymentValidation;
import uob.scripts.ob.payments.ach.ppd.ACHPrefundEnblSaveIncomplete;
import uob.scripts.ob.payments.ach.ppd.PPDPaymentDisclaimersValidation;
import uob.scripts.ob.payments.ach.rck.RCKAmountValidation;
import uob.scripts.ob.payments.ach.rck.RCKValidation;
import uob.scripts.ob.payments.ach.rck.SelectRecipientlistRCK;
import uob.scripts.ob.payments.ach.tel.TELRecipientListFilterValidation;
import uob.scripts.ob.payments.ach.tel.TELTemplateRecipientDeletionValidation;
import uob.scripts.ob.payments.ach.tel.TELTemplateRecipientOptionValidation;
import uob.scripts.ob.payments.ach.tel.TEL_TemplateCreateCopyRecipientVerifications;
import uob.scripts.ob.payments.basicach.BasicAchColFrmBizTempSearch;
import uob.scripts.ob.payments.basicach.BasicAchCreateEditTemplate;
import uob.scripts.ob.payments.basicach.BasicAchDefaultFrequency;
import uob.scripts.ob.payments.basicach.BasicAchManageRecipient;
import uob.scripts.ob.payments.basicach.BasicAchPaymentAuthorizationMethodScript;
import uob.scripts.ob.payments.basicach.BasicAchPaymentPayAnInd;
import uob.scripts.ob.payments.basicach.BasicAchRecipientAuditScript;
import uob.scripts.ob.payments.basicach.BasicAchRecipientScript;
import uob.scripts.ob.payments.basicach.BasicAchSearchScript;
import uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidation;
import uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlow;
import uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlowRecipientFilter;
import uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlowRecipientSection;
import uob.scripts.ob.payments.canada.CreateCanadaAFTCRTemplate;
import uob.scripts.ob.payments.canada.CreateCanadaAFTCreditTemplate;
import uob.scripts.ob.payments.canada.CreateCanadaAFTCreditTemplateActions;
import uob.scripts.ob.payments.canada.CreateCanadaAFTDebitTemplate;
import uob.scripts.ob.payments.colombia.ColombiaTemplateApprovers;
import uob.scripts.ob.payments.colombia.ColombiaTemplatesRecipientNameHyperlinkvalidation;
import uob.scripts.ob.payments.colombia.Colombia_GiroPaymentCenterSearchValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroPaymentFromTemplateValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateApproveRejectDeleteValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateCreateCopySaveValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateSaveStatusAprrovalValidationsSmoke;
import uob.scripts.ob.payments.colombia.CreateColombiaCollectionTemplate;
import uob.scripts.ob.payments.colombia.CreateColombiaPayrollTemplate;
import uob.scripts.ob.payments.colombia.CreateColombiaSupplierTemplate;
import uob.scripts.ob.payments.colombia.CreateEditCollectionPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaPayrollPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaSupplierPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaThirdPartyPayments;
import uob.scripts.ob.payments.colombia.CreateOtherThirdPartyTemplate;
import uob.scripts.ob.payments.colombia.CreateTemplateEditTemplateFromPreviewScreen;
import uob.scripts.ob.payments.colombia.DeleteTemplate;
import uob.scripts.ob.payments.colombia.EditColombiaCollectionEdit;
import uob.scripts.ob.payments.colombia.EditColombiaPayrollTemplate;
import uob.scripts.ob.payments.colombia.EditColombiaSupplierTemplate;
import uob.scripts.ob.payments.colombia.EditOtherThirdPartyTemplate;
import uob.scripts.ob.payments.colombia.GBS_32785_CollectionPayment_IdentityCardValidation;
import uob.scripts.ob.payments.colombia.OBOCreateTemplate;
import uob.scripts.ob.payments.colombia.PaymentAdvSearchByRecName;
import uob.scripts.ob.payments.internationallowvalue.GBS33083InternationalLowValuePaymentScript4;
import uob.scripts.ob.payments.internationallowvalue.ILVCOSPaymentAmountLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVCorpPaymentAmountLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentAccDailyLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix1;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix2;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix3;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentCreateDeleteRejectFlows;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentRecipientBankInfoValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserApprovalLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserDailyLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserTransacLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVRecPaymentFrequencyOptionValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVRecPaymentOptionValidation_EndDate;
import uob.scripts.ob.payments.internationallowvalue.ILVRecPaymentOptionValidation_SendTotalPayments;
import uob.scripts.ob.payments.sepa.CreateSEPACreditTransferRepetitiveRecurringPayment;
import uob.scripts.ob.payments.sepa.SEPACreditTransferRepetitiveFieldVerification;
import uob.scripts.ob.payments.thirdparty.RecipientsSearch;
import uob.scripts.ob.payments.thirdparty.ThirdParty;
import uob.scripts.ob.payments.tools.CanadaAFTImportProfile;
import uob.scripts.ob.payments.tools.CanadaAFTImportProfileSmoke;
import uob.scripts.ob.payments.tools.ExportProfiles;
import uob.scripts.ob.payments.tools.ImportProfiles;
import uob.scripts.ob.payments.tools.ImportProfilesValidation;
import uob.scripts.ob.payments.tools.ImportRecipientProfiles;
import uob.scripts.ob.reports.ACHReport;
import uob.scripts.ob.reports.ACHTemplateReport;
import uob.scripts.ob.reports.AccountReports;
import uob.scripts.ob.reports.TransferTemplateReport;
import uob.scripts.ob.reports.TransferlReport;
import uob.scripts.ob.reports.customReport.ACHDetailReport;
import uob.scripts.ob.reports.customReport.ACHSummaryReport;
import uob.scripts.ob.reports.customReport.ACHTemplateDetailReport;
import uob.scripts.ob.reports.customReport.ACHTemplateSummaryReport;
import uob.scripts.ob.reports.customReport.TransferDetailReport;
import uob.scripts.ob.reports.customReport.TransferSummaryReport;
import uob.scripts.ob.reports.customReport.TransferTemplateDetailReport;
import uob.scripts.ob.reports.customReport.TransferTemplateSummaryReport;
import uob.scripts.ob.reports.standardReport.TranferDetailReport;
import uob.scripts.ob.reports.standardReport.TranferSummaryReport;
import uob.scripts.ob.reports.standardReport.TranferTemplateDetailReport;
import uob.scripts.ob.reports.standardReport.TranferTemplateSummaryReport;
import uob.scripts.ob.wire.AdviseToReceiveDisclaimerValidation;
import uob.scripts.sam.company.CreateNewUserValidation;
import uob.scripts.sam.company.CreateUserPSEEntitlementValidation;
import uob.scripts.sam.company.PSEApprovalValidation;
import uob.scripts.sam.configuration.ConfigurationCOSRegScript1;
import uob.scripts.sam.configuration.ConfigurationProductRegScript2;
import uob.scripts.sam.configuration.ConfigurationProductSubtypeReg;
import uob.scripts.sam.configuration.ConfigurationRegScript;
import uob.scripts.sam.configuration.FeatureEnablement_EFD;
import uob.scripts.sam.configuration.GBS33083InternationalLowValuePaymentScript3;
import uob.scripts.sam.configuration.GBS34008ColombiaGiroPaymentScript2;
import uob.scripts.sam.configuration.GBS34008ColombiaGiroPaymentScript3;
import uob.scripts.sam.configuration.GBS34008ColumbiaGIROPaymentScript1;
import uob.scripts.sam.configuration.InternationalLowValuePayment;
import uob.scripts.sam.configuration.InternationalLowValuePaymentScript;
import uob.scripts.sam.configuration.SAMConfigRegression;
import uob.scripts.sam.configuration.SAMCosTestCase;
import uob.scripts.sam.configuration.SAMFeatureEnablementParamILV;
import uob.scripts.sam.configuration.SAMFeatureEnablementParamSEPASmoke;
import uob.scripts.sam.configuration.SAMInternationalLowValueCOSSettings;
import uob.scripts.sam.configuration.SAMSEPAPaymentVerifications;
import uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateBtnActions;
import uob.scripts.sam.configuration.SAMSystemTestCase;
import uob.scripts.sam.configuration.SAM_PanelAuth_Smoke1;
import uob.scripts.sam.configuration.SAM_PanelAuth_Smoke2;
import uob.scripts.sam.configuration.SAM_PanelAuth_Smoke3;
import uob.scripts.sam.holdingcompany.Verify_HoldingCompany_UI;
import uob.scripts.sam.operations.CustGrpQueryFlows;
import uob.scripts.sam.operations.CustGrpQueryScript;
import uob.scripts.sam.operations.MarketingMessageScript;
import uob.scripts.sam.operations.ProcessScheduleScript;
import uob.scripts.sam.personnel.PersonnelRegScript;
import uob.scripts.sam.personnel.SAMPersonnelTestCase;
import uob.scripts.sam.personnel.SAMTransferVerifications;
import uob.scripts.sam.personnel.SAM_PersonnelSupportGroupCOSVerifications;

/**
 * Holds no fields of its own. All state it touches lives in the static members of Log and in
 * whatever UOBSetup.loadUOBProperties fills, which the listed scripts run after.
 */
public class Suite_Fixed_Script {
	
	@Before
	public void setUp() throws Exception {
		// getName returns the fully qualified binary name, here
		// "uob.scripts.suite.Suite_Fixed_Script". It is stored before the next lines because the
		// test-area path below is built from it.
		Log.gsScriptName = this.getClass().getName().toString();
		// The description and author are plain literals set on shared static Log fields. Whatever
		// Log reports for this suite comes from these values until something else overwrites them.
		Log.gsScriptDescription = "This Suite contains Payment Advanced related Scripts";
		Log.gsScriptAuthor = "Sample Author";
		// Replacing every "." with a backslash turns the qualified name into a relative
		// Windows-style path. For example, "uob.scripts.suite.Suite_Fixed_Script" becomes
		// "uob\scripts\suite\Suite_Fixed_Script". It is appended directly to the project path with
		// no separator added here, so the result depends on how Platform.getCurrentProjectPath
		// ends.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called once before any listed script runs. It is paired with Log.logSuiteStats in
		// tearDown, so the statistics span every class in the array.
		Log.initializeSuiteStats();
		// Runs last in setUp, after the Log fields are filled. The properties are therefore loaded
		// once, before the first script class is handed to JUnitCore.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * The single test method that drives the whole suite. Its own pass or fail only reflects
	 * exceptions that escape the loop, not the results of the scripts it launches.
	 */
	@Test
	public void testOBPaymentAdvancedSuite() {
		
		// A raw Class array, and its order is the execution order. Scripts run strictly top to
		// bottom, so any script relying on data or settings created by an earlier one must stay
		// below it. A class listed more than once runs once per listing: CanadaAFTImportProfile,
		// CanadaAFTImportProfileSmoke and TELRecipientListFilterValidation each appear twice and
		// so each run twice. Adding a script means both importing it and placing it at the right
		// point here.
		Class[] lcScripts = {
				
				OBOUOBCCDPayments.class,
				 UOBCCDPaymentAddenda_Validation.class,
				 UOBCCDTemplateGBS32760.class	 ,
				 CTXPaymentRecurValidate.class,
				 UOBCTXRecipientFormList.class,
				 AddendaValidation.class,
				 UOBIatDomConfidentialPayments.class,
				 UOBIatDomOBOPayments.class,
				 VerifyForeignBankIdType.class,
				 UOBIatIntlCreatePaymentValidation.class,
				 ACHPrefundEnblSaveIncomplete.class,
				 PPDPaymentDisclaimersValidation.class,
				 RCKAmountValidation.class	,
				 RCKValidation.class,
				 SelectRecipientlistRCK.class	,
				 TELRecipientListFilterValidation.class	,
				 TELTemplateRecipientDeletionValidation.class,
				 TELTemplateRecipientOptionValidation.class	,
				 TEL_TemplateCreateCopyRecipientVerifications.class,
				 RecipientsSearch.class,
				 ThirdParty.class,
				 ExportProfiles.class,
				 ImportProfiles.class,
				 ImportProfilesValidation.class,
				 ImportRecipientProfiles.class,
				 CanadaAFTImportProfile.class,
				 CanadaAFTImportProfileSmoke.class,
				 ColombiaTemplateApprovers.class	,
				 ColombiaTemplatesRecipientNameHyperlinkvalidation.class,
				 CreateColombiaCollectionTemplate.class,
				 CreateColombiaPayrollTemplate.class	,
				 CreateColombiaSupplierTemplate.class,
				 CreateEditCollectionPayment.class,
				 CreateEditColombiaPayrollPayment.class,
				 CreateEditColombiaSupplierPayment.class,
				 CreateEditColombiaThirdPartyPayments.class,
				 CreateOtherThirdPartyTemplate.class	,
				 CreateTemplateEditTemplateFromPreviewScreen.class,
				 DeleteTemplate.class,
				 EditColombiaCollectionEdit.class,
				 EditColombiaPayrollTemplate.class,
				 EditColombiaSupplierTemplate.class,
				 EditOtherThirdPartyTemplate.class,
				 GBS_32785_CollectionPayment_IdentityCardValidation.class,
				 OBOCreateTemplate.class,
				 PaymentAdvSearchByRecName.class,
				 Colombia_GiroPaymentCenterSearchValidations.class	,
				 Colombia_GiroPaymentFromTemplateValidations.class,
				 Colombia_GiroTemplateApproveRejectDeleteValidations.class,
				 Colombia_GiroTemplateCreateCopySaveValidations.class,
				 Colombia_GiroTemplateSaveStatusAprrovalValidationsSmoke.class,
				 GBS33083InternationalLowValuePaymentScript4.class,
				 ILVPaymentUserTransacLimitValidation.class	,
				 ILVPaymentUserApprovalLimitValidation.class,
				 ILVPaymentUserDailyLimitValidation.class,
				 ILVCorpPaymentAmountLimitValidation.class,
				 ILVPaymentAccDailyLimitValidation.class,
				 ILVCOSPaymentAmountLimitValidation.class,
				 ILVPaymentRecipientBankInfoValidation.class,
				 ILVPaymentCreateDeleteRejectFlows.class	,
				 ILVPaymentApprovalWorkflowValidation_Fix1.class,
				 ILVPaymentApprovalWorkflowValidation_Fix2.class,
				 ILVPaymentApprovalWorkflowValidation_Fix3.class,
				 ILVRecPaymentOptionValidation_EndDate.class,
				 ILVRecPaymentOptionValidation_SendTotalPayments.class,
				 ILVRecPaymentFrequencyOptionValidation.class,
				 CandianPaymentDebitEditFlow.class,
				 CandianPaymentDebitEditFlowRecipientFilter.class,
				 CandianPaymentDebitEditFlowRecipientSection.class,
				 CreateCanadaAFTCreditTemplate.class,
				 CreateCanadaAFTCreditTemplateActions.class,
				 CreateCanadaAFTDebitTemplate.class	,
				 CreateCanadaAFTCRTemplate.class,
				 CanadaAFTCreditTempOptionValidation.class,
				 CanadaAFTImportProfile.class,
				 CanadaAFTImportProfileSmoke.class,
				 CreateSEPACreditTransferRepetitiveRecurringPayment.class,
				 SEPACreditTransferRepetitiveFieldVerification.class,
				 CancelMultiStopPayment.class,
				 CreateAStopPayRequest.class,
				 CreateMultiStopPayment.class	,
				 ManageStopPaymt_UI.class,
				 AccountReports.class,
				 ACHReport.class,
				 ACHTemplateReport.class,
				 ACHDetailReport.class	,
				 ACHSummaryReport.class,
				 ACHTemplateDetailReport.class,
				 ACHTemplateSummaryReport.class,
				 TransferlReport.class,
				 TransferTemplateReport.class,
				 TransferDetailReport.class,
				 TransferSummaryReport.class,
				 TransferTemplateDetailReport.class,
				 TransferTemplateSummaryReport.class,
				 TranferDetailReport.class,
				 TranferSummaryReport.class	,
				 TranferTemplateDetailReport.class,
				 TranferTemplateSummaryReport.class,
				 UOBChildSupportRecipientFilter.class,
				 TELRecipientListFilterValidation.class	,
				 ConfigurationCOSRegScript1.class,
				 ConfigurationProductRegScript2.class	,
				 ConfigurationProductSubtypeReg.class,
				 ConfigurationRegScript.class,
				 FeatureEnablement_EFD.class,
				 GBS33083InternationalLowValuePaymentScript3.class	,
				 GBS34008ColombiaGiroPaymentScript2.class	,
				 GBS34008ColombiaGiroPaymentScript3.class,
				 GBS34008ColumbiaGIROPaymentScript1.class,
				 InternationalLowValuePayment.class,
				 InternationalLowValuePaymentScript.class	,
				 SAMCosTestCase.class,
				 SAMSEPAPaymentVerifications.class,
				 SAMSys_CanadaPmt_ValidateBtnActions.class,
				 SAMSystemTestCase.class,
				 SAM_PanelAuth_Smoke1.class	,
				 SAM_PanelAuth_Smoke2.class	,
				 SAM_PanelAuth_Smoke3.class,
				 SAMFeatureEnablementParamILV.class,
				 SAMFeatureEnablementParamSEPASmoke.class	,
				 SAMInternationalLowValueCOSSettings.class,
				 SAMConfigRegression.class,
				 CustGrpQueryFlows.class,
				 CustGrpQueryScript.class,
				 MarketingMessageScript.class,
				 ProcessScheduleScript.class,
				 PersonnelRegScript.class,
				 SAMPersonnelTestCase.class	,
				 SAMTransferVerifications.class,
				 SAM_PersonnelSupportGroupCOSVerifications.class,
				 PSEApprovalValidation.class,
				 CreateUserPSEEntitlementValidation.class,
				 CreateNewUserValidation.class,
				 Verify_HoldingCompany_UI.class,
				 AdviseToReceiveDisclaimerValidation.class,
				 CreateGroupUncheckRCKValidation.class,
				 EditUSerFunctionalAccessValidation.class,
				 NewUserFunctionalAccessEntitlements.class	,
				 PPDPaymentDeleteValidation.class,
				 PPDPaymentValidation.class,
				 VerifyUIAdministrationUserID.class,
				 CBPanelAuthProfile.class,
				 FileServicesCreateProfilesFlows2.class,
				 FileServicesEditFlow1.class,
				 FileServicesEditFlow2.class	,
				 FraudControlFlows.class,
				 FraudControlAthrorizationRuleDelete.class	,
				 BasicAchColFrmBizTempSearch.class,
				 BasicAchCreateEditTemplate.class,
				 BasicAchDefaultFrequency.class,
				 BasicAchManageRecipient.class,
				 BasicAchPaymentAuthorizationMethodScript.class,
				 BasicAchPaymentPayAnInd.class,
				 BasicAchRecipientAuditScript.class,
				 BasicAchRecipientScript.class,
				 BasicAchSearchScript.class
				 
				 
				
		};
		
		// A plain index loop over the array, so the scripts run sequentially on one thread. An
		// empty array would skip straight to tearDown.
		for(int x=0; x<lcScripts.length; x++) {
			// The try sits inside the loop, so an exception from one class is handled and the loop
			// moves on to the next index instead of abandoning the remaining scripts.
			try {
				// JUnitCore.runClasses runs the class as its own JUnit run, including that class's
				// own @Before and @After methods. Test failures and errors inside it are recorded
				// in the returned Result rather than thrown. Because that Result is not read here,
				// a failing script does not fail this test or reach the catch below.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				// Only exceptions thrown out of runClasses itself land here. Class.toString
				// prefixes the name with "class ", so for ACHReport the message ends with "class
				// uob.scripts.ob.reports.ACHReport". After logging, the loop continues with the
				// next script.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			} //End of try catch
		} //End of for
		
	} //End of test case

	@After
	public void tearDown() throws Exception {
		// Writes out the statistics started by Log.initializeSuiteStats in setUp. It runs once,
		// after the last script in the array has been handed to JUnitCore.
		Log.logSuiteStats();
	}

}
