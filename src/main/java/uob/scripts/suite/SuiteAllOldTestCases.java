/*
 * Runs a fixed, ordered list of test script classes one after another inside a single JUnit test,
 * with suite-level logging before and after. setUp fills Log's static suite fields with this
 * class's name, a description, an author and a folder path derived from the project path, then
 * calls Log.initializeSuiteStats. testSuiteAll hands each listed class to JUnitCore.runClasses in
 * array order and sends any Exception that escapes a run to Log.errorHandler. tearDown calls
 * Log.logSuiteStats. JUnit fixes the call order setUp, testSuiteAll, tearDown, and the three
 * methods share nothing except what they read and write through Log's static members.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Runs under JUnit 4, which finds setUp, testSuiteAll and tearDown by their annotations. JUnit
 * creates the class reflectively, so it must stay public with a public no-argument constructor,
 * which the implicit default constructor supplies. It inherits from Selenium's SeleneseTestBase.
 * The listed scripts are separate classes that JUnitCore runs on their own, not instances of this
 * one, so no instance field of this suite reaches them; only static state such as Log's is visible
 * on both sides.
 */
public class SuiteAllOldTestCases extends SeleneseTestBase {
	@Before
	public void setUp() throws Exception {
		/* Suite Variables */
		Log.gsScriptName = this.getClass().getName().toString();
		// gsScriptName was set just before from Class.getName. Calling toString on that String
		// returns the same String, so the value is the fully qualified name, such as
		// uob.scripts.suite.SuiteAllOldTestCases. The description is fixed text stored in Log, and
		// nothing else in this class reads it back.
		Log.gsScriptDescription = "All Test Scripts";
		// The author is another fixed label written into Log's static state. Like the description,
		// it is assigned before initializeSuiteStats, so it is in place whenever that call or any
		// later Log call looks at it.
		Log.gsScriptAuthor = "Test Author";
		// Replaces every '.' in the class name with a backslash and appends the result directly to
		// the project path. For uob.scripts.suite.SuiteAllOldTestCases the suffix is
		// uob\scripts\suite\SuiteAllOldTestCases. No separator is inserted between the two parts,
		// so the result is a well-formed folder path only if getCurrentProjectPath already ends
		// with one. Because getClass returns the runtime class, a subclass of this suite would get
		// its own name and folder instead. This relies on gsScriptName being assigned first, so
		// the two assignments must keep their order.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Runs only after all four suite fields have been assigned. If it ran any earlier, it
		// would see whatever those static fields held before this setUp, possibly values left by
		// an earlier run in the same JVM. It is paired with logSuiteStats in tearDown, so every
		// script the loop runs falls between these two Log calls.
		Log.initializeSuiteStats();
	}

	/**
	 * JUnit reports this method as passing whenever it returns without throwing. The nested
	 * runClasses calls capture the listed scripts' own failures instead of throwing them, so this
	 * test's outcome does not show whether those scripts passed. Only something that escapes the
	 * loop makes it fail: an Error from runClasses, or an exception thrown by Log.errorHandler.
	 */
	@Test
	public void testSuiteAll() {
		// The annotation applies only to this local declaration and silences the raw-type warning
		// on the Class array. Array order is the run order, top to bottom, and the blank-line
		// sections follow package boundaries. Each element is a class literal, so the compiler
		// rejects an entry whose class doesn't exist, and every new script must be added here by
		// its fully qualified name. Classes that share a simple name but sit in different packages
		// are distinct entries. An entry listed twice runs twice, because nothing filters
		// duplicates. An empty array would skip the loop and go straight to tearDown.
		@SuppressWarnings("rawtypes")
		Class lcScripts[] = {
				uob.scripts.ob.accounts.EditCTXTemplatePaymentFromAccountActivity.class,
				uob.scripts.ob.accounts.Ir_AccountActivity_Payments.class,
				uob.scripts.ob.accounts.UOB_AccountsScript.class,
				uob.scripts.ob.accounts.UOB_ACHAdv_AccountActivity.class,
				uob.scripts.ob.accounts.UOB_ACHAdvTemp_ACountActivity.class,
				uob.scripts.ob.accounts.UOB_ACHBasic_AccountActivity.class,
				uob.scripts.ob.accounts.UOB_ACHBasicTemp_ACountActivity.class,
				uob.scripts.ob.accounts.UOBApproveEditedUserPageValidations.class,
				uob.scripts.ob.accounts.UOBEditUserPageValidations.class,
				uob.scripts.ob.accounts.UOBEditUserSetCustomAccessValidations.class,
				uob.scripts.ob.accounts.USWirePayment_AccountActivity.class,

				uob.scripts.ob.administration.AccessScheduleFromToTimeValidation.class,
				uob.scripts.ob.administration.Admin_PanelAuthCCDTierLimitExceptionValidation.class,
				uob.scripts.ob.administration.Admin_PanelAuthIntWireTierLimitExceptionValidation.class,
				uob.scripts.ob.administration.Admin_PanelAuthPPDTierLimitExceptionValidation.class,
				uob.scripts.ob.administration.Admin_PanelAuthUSWireTierLimitExceptionValidation.class,
				uob.scripts.ob.administration.AdminAcctActiviy.class,
				uob.scripts.ob.administration.AdministrationTestCases.class,
				uob.scripts.ob.administration.AdvancedFunctionalEntitlements.class,
				uob.scripts.ob.administration.AdvFunctEntitl.class,
				uob.scripts.ob.administration.AdvFunctEntitlements.class,
				uob.scripts.ob.administration.AdvFunctionalEntitlements.class,
				uob.scripts.ob.administration.AdvFunctionalEntitlements2.class,
				uob.scripts.ob.administration.CBPanelAuthProfile.class,
				uob.scripts.ob.administration.CCDViewEntitlementsValidation.class,
				uob.scripts.ob.administration.CreateGroupUncheckRCKValidation.class,
				uob.scripts.ob.administration.DeleteUserValidation.class,
				uob.scripts.ob.administration.EditAdminPassword.class,
				uob.scripts.ob.administration.EditAdminUserEntitlements.class,
				uob.scripts.ob.administration.EditContactInformation.class,
				uob.scripts.ob.administration.EditUSerContactInformationFields.class,
				uob.scripts.ob.administration.EditUSerFunctionalAccessValidation.class,
				uob.scripts.ob.administration.EditUSerRCKApprovalVerification.class,
				uob.scripts.ob.administration.EditUserSecurityLevelValidation.class,
				uob.scripts.ob.administration.EditUserTAXUnCheckValidation.class,
				uob.scripts.ob.administration.ManageUserTitleValidation.class,
				uob.scripts.ob.administration.NewUserFunctionalAccessEntitlements.class,
				uob.scripts.ob.administration.NewUserPSEEntitlementValidation.class,
				uob.scripts.ob.administration.PPDPaymentDeleteValidation.class,
				uob.scripts.ob.administration.PPDPaymentValidation.class,
				uob.scripts.ob.administration.UserActivityReport.class,
				uob.scripts.ob.administration.UserAuditReportValidation.class,
				uob.scripts.ob.administration.UserEntitlementsCreateUsr.class,
				uob.scripts.ob.administration.UserLevelAcctActivityValidation.class,
				uob.scripts.ob.administration.VerifyAccessScheduleCancelLink.class,
				uob.scripts.ob.administration.VerifyAcctActivityFunctionalAccess.class,
				uob.scripts.ob.administration.VerifyNewUserFunctionalAccess.class,
				uob.scripts.ob.administration.VerifyUIAdministrationUserID.class,
				uob.scripts.ob.administration.VerifyUserAccessScheduleDate.class,
				uob.scripts.ob.administration.VerifyUserAccessScheduleTime.class,
				uob.scripts.ob.administration.VerifyUserAuditReport.class,

				uob.scripts.ob.checkservices.CancelMultiStopPayment.class,
				uob.scripts.ob.checkservices.CreateAStopPayRequest.class,
				uob.scripts.ob.checkservices.CreateMultiStopPayment.class,
				uob.scripts.ob.checkservices.ManageStopPaymt_UI.class,

				uob.scripts.ob.fileservices.FileServicesCreateProfilesFlows.class,
				uob.scripts.ob.fileservices.FileServicesCreateProfilesFlows2.class,
				uob.scripts.ob.fileservices.FileServicesEditFlow1.class,
				uob.scripts.ob.fileservices.FileServicesEditFlow2.class,

				uob.scripts.ob.fraudcontrol.FraudControlAthrorizationRuleDelete.class,
				uob.scripts.ob.fraudcontrol.FraudControlFlows.class,
				uob.scripts.ob.fraudcontrol.FraudControlNegativeFlows.class,
				uob.scripts.ob.fraudcontrol.FraudControlVerifyFlows.class,

				uob.scripts.ob.payments.ach.ccd.CCDPaymentDisclaimerValidation.class,
				uob.scripts.ob.payments.ach.ccd.CCDTemplateDisclaimerValidation.class,
				uob.scripts.ob.payments.ach.ccd.CreateACHPaymentFromTemplate.class,
				uob.scripts.ob.payments.ach.ccd.UOBCCDNRPaymentGBS32760.class,
				uob.scripts.ob.payments.ach.ccd.UOBCCDPaymentAddenda_Validation.class,
				uob.scripts.ob.payments.ach.ccd.UOBCCDRepPaymentGBS32760.class,
				uob.scripts.ob.payments.ach.ccd.UOBCCDTemplateGBS32760.class,
				uob.scripts.ob.payments.ach.ccd.GBS34063ApprovalLimitACHNonRepetitive.class,
				uob.scripts.ob.payments.ach.ccd.GBS34063ApprovalLimitACHRepetitive.class,
				uob.scripts.ob.payments.ach.ccd.OBOUOBCCDPayments.class,

				uob.scripts.ob.payments.ach.childsupport.UOBChildSupportRecipientFilter.class,
				uob.scripts.ob.payments.ach.ctx.CTXACHTemplate.class,
				uob.scripts.ob.payments.ach.ctx.CTXPaymentRecurValidate.class,
				uob.scripts.ob.payments.ach.ctx.UOBCTXPayment_SaveAsTemp.class,
				uob.scripts.ob.payments.ach.ctx.UOBCTXPayment.class,
				uob.scripts.ob.payments.ach.ctx.UOBCTXPaymentAddenda_Validation.class,
				uob.scripts.ob.payments.ach.ctx.UOBCTXRecipientFormList.class,

				uob.scripts.ob.payments.ach.iatdom.AddendaValidation.class,
				uob.scripts.ob.payments.ach.iatdom.UOBIatDomConfidentialPayments.class,
				uob.scripts.ob.payments.ach.iatdom.UOBIatDomOBOPayments.class,
				uob.scripts.ob.payments.ach.iatdom.UOBIatDomRecipientFormList.class,
				uob.scripts.ob.payments.ach.iatdom.VerifyForeignBankIdType.class,

				uob.scripts.ob.payments.ach.iatintl.UOBIatIntlCreatePaymentValidation.class,

				uob.scripts.ob.payments.ach.ppd.ACHPrefundEnblSaveIncomplete.class,
				uob.scripts.ob.payments.ach.ppd.PPDPaymentDisclaimersValidation.class,
				uob.scripts.ob.payments.ach.ppd.PPDTemplateDisclaimerValidation.class,
				uob.scripts.ob.payments.ach.ppd.UOBPPDNRPaymentGBS32760.class,
				uob.scripts.ob.payments.ach.ppd.UOBPPDPayment_SecAccountValidation.class,
				uob.scripts.ob.payments.ach.ppd.UOBPPDPaymentAddenda_Validation.class,
				uob.scripts.ob.payments.ach.ppd.UOBPPDRepPaymentGBS32760.class,
				uob.scripts.ob.payments.ach.ppd.UOBPPDTemplateGBS32760.class,

				uob.scripts.ob.payments.ach.rck.deletePayments.class,
				uob.scripts.ob.payments.ach.rck.RCKAmountValidation.class,
				uob.scripts.ob.payments.ach.rck.RCKValidation.class,
				uob.scripts.ob.payments.ach.rck.SelectRecipientlistRCK.class,
				uob.scripts.ob.payments.ach.rck.UOBRCKApproveOwnEntitlements.class,
				uob.scripts.ob.payments.ach.rck.UOBRCKdeleteRecipients.class,
				uob.scripts.ob.payments.ach.rck.UOBRCKRecipientFormList.class,

				uob.scripts.ob.payments.ach.tax.ACHTaxFormatValidation.class,

				uob.scripts.ob.payments.ach.tel.TEL_TemplateCreateCopyRecipientVerifications.class,
				uob.scripts.ob.payments.ach.tel.TELRecipientListFilterValidation.class,
				uob.scripts.ob.payments.ach.tel.TELSubmitingPartiallySavedTemplate.class,
				uob.scripts.ob.payments.ach.tel.TELTemplateCreateOptionValidation.class,
				uob.scripts.ob.payments.ach.tel.TELTemplateFieldValidation.class,
				uob.scripts.ob.payments.ach.tel.TELTemplateRecipientDeletionValidation.class,
				uob.scripts.ob.payments.ach.tel.TELTemplateRecipientFilterValidation.class,
				uob.scripts.ob.payments.ach.tel.TELTemplateRecipientOptionValidation.class,

				uob.scripts.ob.payments.ach.web.WebPaymentValidateRecipient.class,

				uob.scripts.ob.payments.basicach.export.ExportPayment.class,
				uob.scripts.ob.payments.basicach.BasicAch_Recipients_Edit_PayAnInd.class,
				uob.scripts.ob.payments.basicach.BasicAchAdvanceSearchScript.class,
				uob.scripts.ob.payments.basicach.BasicAchChildSupportSaveIncomplete.class,
				uob.scripts.ob.payments.basicach.BasicAchColFrmBizTempSearch.class,
				uob.scripts.ob.payments.basicach.BasicACHCreateChildSupportTemplate.class,
				uob.scripts.ob.payments.basicach.BasicAchCreateCollectFromIndividual.class,
				uob.scripts.ob.payments.basicach.BasicAchCreateEditTemplate.class,
				uob.scripts.ob.payments.basicach.BasicAchCreateTaxTemplate.class,
				uob.scripts.ob.payments.basicach.BasicAchDefaultFrequency.class,
				uob.scripts.ob.payments.basicach.BasicAchExportProfileUserDefined.class,
				uob.scripts.ob.payments.basicach.BasicAchManageRecipient.class,
				uob.scripts.ob.payments.basicach.BasicAchPaymentAuthorizationMethodScript.class,
				uob.scripts.ob.payments.basicach.BasicAchPaymentPayAnInd.class,
				uob.scripts.ob.payments.basicach.BasicAchRecipientAuditScript.class,
				uob.scripts.ob.payments.basicach.BasicAchRecipientOBOAuditScript.class,
				uob.scripts.ob.payments.basicach.BasicAchRecipientScript.class,
				uob.scripts.ob.payments.basicach.BasicAchSearchScript.class,
				uob.scripts.ob.payments.basicach.BasicAchTemplateBasicFlowColFrmBiz.class,
				uob.scripts.ob.payments.basicach.BasicAchTemplateBasicFlowPayABiz.class,
				uob.scripts.ob.payments.basicach.BasicAchTemplateCancelFlow.class,
				uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmInd.class,
				uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmIndAuthorizationMethodScript.class,
				uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmIndCreateScript.class,
				uob.scripts.ob.payments.basicach.BasicAchTemplateCreateRecipientScript.class,
				uob.scripts.ob.payments.basicach.BasicAchTemplatePayABizDeleteFlow.class,
				uob.scripts.ob.payments.basicach.BasicAchValidateImportScreenScript.class,
				uob.scripts.ob.payments.basicach.CollectFromBusinessValidations.class,
				uob.scripts.ob.payments.basicach.SetAchPayment.class,
				uob.scripts.ob.payments.basicach.SetBasicAchPayment.class,
				uob.scripts.ob.payments.basicach.UOBBasicAchRCKScript.class,

				uob.scripts.ob.payments.canada.CanadaAFT_Template_CreditDebit.class,
				uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidation.class,
				uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidationSmoke.class,
				uob.scripts.ob.payments.canada.CanadaAFTPayment_DeletePayment.class,
				uob.scripts.ob.payments.canada.CanadaAFTPmt_Cancel_Create.class,
				uob.scripts.ob.payments.canada.CanadaAFTPmt_RecpientAdvising_AddData.class,
				uob.scripts.ob.payments.canada.CanadaAFTTemplate_SearchAndAdvSearch_PaymntTypeAndStatus.class,
				uob.scripts.ob.payments.canada.CandianPaymentCreditEditFlowRecipientSection.class,
				uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlow.class,
				uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlowRecipientFilter.class,
				uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlowRecipientSection.class,
				uob.scripts.ob.payments.canada.CreateCanadaAFTCreditTemplate.class,
				uob.scripts.ob.payments.canada.CreateCanadaAFTCreditTemplateActions.class,
				uob.scripts.ob.payments.canada.CreateCanadaAFTCRTemplate.class,
				uob.scripts.ob.payments.canada.CreateCanadaAFTDebitTemplate.class,
				uob.scripts.ob.payments.canada.CreateCanadaAFTDebitTemplateSmoke.class,
				uob.scripts.ob.payments.canada.FilterRecipientsOnCanAFTCRTemplates.class,
				uob.scripts.ob.payments.canada.EditCanadaRecipient.class,
				uob.scripts.ob.payments.canada.CreateCanadaRecipientActions.class,

				uob.scripts.ob.payments.colombia.Colombia_OTPCollectionsNonRecurringPaymentApprovalLimits.class,
				uob.scripts.ob.payments.colombia.Colombia_OTPCollectionsRecurringPaymentApprovalLimits.class,
				uob.scripts.ob.payments.colombia.Colombia_PaymentsViewHistory.class,
				uob.scripts.ob.payments.colombia.Colombia_PayrollSupplierNonRecurringPaymentApprovalLimits.class,
				uob.scripts.ob.payments.colombia.Colombia_PayrollSupplierRecurringPaymentApprovalLimits.class,
				uob.scripts.ob.payments.colombia.Colombia_RecurringPaymentsViewHistory.class,
				uob.scripts.ob.payments.colombia.Colombia_RegisteredServicesViewHistory.class,
				uob.scripts.ob.payments.colombia.Colombia_TemplatesRegisteredServicesViewHistory.class,
				uob.scripts.ob.payments.colombia.ColombiaTemplateApprovers.class,
				uob.scripts.ob.payments.colombia.ColombiaTemplatesRecipientNameHyperlinkvalidation.class,
				uob.scripts.ob.payments.colombia.CreateColombiaCollectionTemplate.class,
				uob.scripts.ob.payments.colombia.CreateColombiaPayrollTemplate.class,
				uob.scripts.ob.payments.colombia.CreateColombiaSupplierTemplate.class,
				uob.scripts.ob.payments.colombia.CreateEditCollectionPayment.class,
				uob.scripts.ob.payments.colombia.CreateEditColombiaPayrollPayment.class,
				uob.scripts.ob.payments.colombia.CreateEditColombiaSupplierPayment.class,
				uob.scripts.ob.payments.colombia.CreateEditColombiaThirdPartyPayments.class,
				uob.scripts.ob.payments.colombia.CreateFrenchLocaleUserTemplateValidation.class,
				uob.scripts.ob.payments.colombia.CreateFrenchLocaleUserValidation.class,
				uob.scripts.ob.payments.colombia.CreateOtherThirdPartyTemplate.class,
				uob.scripts.ob.payments.colombia.CreateTemplateCurrentActivationDate.class,
				uob.scripts.ob.payments.colombia.CreateTemplateEditTemplateFromPreviewScreen.class,
				uob.scripts.ob.payments.colombia.CreateTemplateFutureActivationDate.class,
				uob.scripts.ob.payments.colombia.CreateTemplateInvalidActivationDate.class,
				uob.scripts.ob.payments.colombia.CreateTemplateRecipientSearch.class,
				uob.scripts.ob.payments.colombia.DeleteTemplate.class,
				uob.scripts.ob.payments.colombia.EditColombiaCollectionEdit.class,
				uob.scripts.ob.payments.colombia.EditColombiaPayrollTemplate.class,
				uob.scripts.ob.payments.colombia.EditColombiaSupplierTemplate.class,
				uob.scripts.ob.payments.colombia.EditFrenchLocaleUserValidation.class,
				uob.scripts.ob.payments.colombia.EditOtherThirdPartyTemplate.class,
				uob.scripts.ob.payments.colombia.GBS_32785_CollectionPayment_IdentityCardValidation.class,
				uob.scripts.ob.payments.colombia.GBS_32785_CollectionTemplate_IdentityCardValidation.class,
				uob.scripts.ob.payments.colombia.GBS_32785_ColomiaThirdParty_IdentityCardValidation.class,
				uob.scripts.ob.payments.colombia.GBS_32785_ColomiaThirdParty_PassportValidation.class,
				uob.scripts.ob.payments.colombia.GBS_32785_PayrollPayment_CivilRegistrationValidation.class,
				uob.scripts.ob.payments.colombia.GBS_32785_PayrollPayment_IdentityCardValidation.class,
				uob.scripts.ob.payments.colombia.GBS_32785_SupplierTemplate_IdentityCardValidation.class,
				uob.scripts.ob.payments.colombia.OBOActivityApprovePayments.class,
				uob.scripts.ob.payments.colombia.OBOActivityApproveTemplate.class,
				uob.scripts.ob.payments.colombia.OBOActivityCreatePayments.class,
				uob.scripts.ob.payments.colombia.OBOActivityCreateTemplate.class,
				uob.scripts.ob.payments.colombia.OBOCreateTemplate.class,
				uob.scripts.ob.payments.colombia.PaymentAdvSearchByRecName.class,
				uob.scripts.ob.payments.colombia.RecipientStatusNRPayments.class,
				uob.scripts.ob.payments.colombia.RecipientStatusNRRecurringPayments.class,
				uob.scripts.ob.payments.colombia.RegisterServicesRegistrationnamePaymentMethodSearch.class,
				uob.scripts.ob.payments.colombia.RegisterServicesRegistrationnameSearch.class,
				uob.scripts.ob.payments.colombia.RegistrationServices.class,
				uob.scripts.ob.payments.colombia.ServicePaymentsSelectButtonValidation.class,

				uob.scripts.ob.payments.internationallowvalue.GBS33083InternationalLowValuePaymentScript4.class,
				uob.scripts.ob.payments.internationallowvalue.ILVCorpPaymentAmountLimitValidation.class,
				uob.scripts.ob.payments.internationallowvalue.ILVCOSPaymentAmountLimitValidation.class,
				uob.scripts.ob.payments.internationallowvalue.ILVPaymentAccDailyLimitValidation.class,
				uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix1.class,
				uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix2.class,
				uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix3.class,
				uob.scripts.ob.payments.internationallowvalue.ILVPaymentRecipientBankInfoValidation.class,
				uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserTransacLimitValidation.class,
				uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserApprovalLimitValidation.class,
				uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserDailyLimitValidation.class,
				uob.scripts.ob.payments.internationallowvalue.SEPA_PaymentVerifications.class,

				uob.scripts.ob.payments.internationalSample.CreateInternationalSampleBulk.class,
				uob.scripts.ob.payments.internationalSample.InternationalSamplePayment.class,
				uob.scripts.ob.payments.internationalSample.OBOInternationalSamplePayment.class,

				uob.scripts.ob.payments.manage.CreateRegisteredPayment.class,
				uob.scripts.ob.payments.manage.RegisteredServiceAdvanceSearch.class,
				uob.scripts.ob.payments.manage.RegisteredServiceStatusAdvanceSearch.class,
				uob.scripts.ob.payments.manage.ServicePaymentDateValidation.class,
				uob.scripts.ob.payments.manage.ServicePaymentsAdvanceSearch.class,

				uob.scripts.ob.payments.sepa.CreateSEPACreditTransferRepetitiveRecurringPayment.class,
				uob.scripts.ob.payments.sepa.SEPACreditTransferRepetitiveFieldVerification.class,

				uob.scripts.ob.payments.thirdparty.CreatePYMNTRecptUS.class,
				uob.scripts.ob.payments.thirdparty.RecipientsSearch.class,
				uob.scripts.ob.payments.thirdparty.ThirdParty.class,

				uob.scripts.ob.payments.tools.CanadaAFTExportProfile.class,
				uob.scripts.ob.payments.tools.CanadaAFTExportProfileSmoke.class,
				uob.scripts.ob.payments.tools.CanadaAFTImportProfile.class,
				uob.scripts.ob.payments.tools.CanadaAFTImportProfileSmoke.class,
				uob.scripts.ob.payments.tools.ExportProfiles.class,
				uob.scripts.ob.payments.tools.ExportProfileValidation.class,
				uob.scripts.ob.payments.tools.ImportProfiles.class,
				uob.scripts.ob.payments.tools.ImportProfilesValidation.class,
				uob.scripts.ob.payments.tools.ImportRecipientProfiles.class,
				uob.scripts.ob.payments.tools.OBOImportRecipientProfiles.class,

				uob.scripts.ob.reports.customReport.ACHDetailReport.class,
				uob.scripts.ob.reports.customReport.ACHSummaryReport.class,
				uob.scripts.ob.reports.customReport.ACHTemplateDetailReport.class,
				uob.scripts.ob.reports.customReport.ACHTemplateSummaryReport.class,
				uob.scripts.ob.reports.customReport.InternationalPaymentReport.class,
				uob.scripts.ob.reports.customReport.TransferDetailReport.class,
				uob.scripts.ob.reports.customReport.TransferSummaryReport.class,
				uob.scripts.ob.reports.customReport.TransferTemplateDetailReport.class,
				uob.scripts.ob.reports.customReport.TransferTemplateSummaryReport.class,
				uob.scripts.ob.reports.customReport.WireDetailReport.class,
				uob.scripts.ob.reports.customReport.WireSummaryReport.class,
				uob.scripts.ob.reports.customReport.WireTemplateDetailReport.class,
				uob.scripts.ob.reports.customReport.WireTemplateSummaryReport.class,

				uob.scripts.ob.reports.standardReport.TranferDetailReport.class,
				uob.scripts.ob.reports.standardReport.TranferSummaryReport.class,
				uob.scripts.ob.reports.standardReport.TranferTemplateDetailReport.class,
				uob.scripts.ob.reports.standardReport.TranferTemplateSummaryReport.class,
				uob.scripts.ob.reports.standardReport.WireDetailReport.class,
				uob.scripts.ob.reports.standardReport.WireSummaryReport.class,
				uob.scripts.ob.reports.standardReport.WireTemplateDetailReport.class,
				uob.scripts.ob.reports.standardReport.WireTemplateSummaryReport.class,

				uob.scripts.ob.reports.AccountReports.class,
				uob.scripts.ob.reports.ACHReport.class,
				uob.scripts.ob.reports.ACHTemplateReport.class,
				uob.scripts.ob.reports.InternationalPaymentReport.class,
				uob.scripts.ob.reports.InternationalPaymentReport2.class,
				uob.scripts.ob.reports.Reports.class,
				uob.scripts.ob.reports.Reports2.class,
				uob.scripts.ob.reports.TransferlReport.class,
				uob.scripts.ob.reports.TransferTemplateReport.class,
				uob.scripts.ob.reports.WireReport.class,
				uob.scripts.ob.reports.WireTemplatelReport.class,

				uob.scripts.ob.tools.CreateMessageValidation.class,
				uob.scripts.ob.tools.InboxMessageScript.class,
				uob.scripts.ob.tools.StandardBankSearch.class,
				uob.scripts.ob.tools.UserEntitlementsScript.class,
				uob.scripts.ob.tools.SendSecureMessageValidations_Received.class,

				uob.scripts.ob.transfers.CreateMTOXferTemplate.class,
				uob.scripts.ob.transfers.CreateXferBasicFlowValidation.class,
				uob.scripts.ob.transfers.DeleteRecurringXfer.class,
				uob.scripts.ob.transfers.ExternalAccounts_CRUD.class,
				uob.scripts.ob.transfers.ExternalTransfersCRUD.class,
				uob.scripts.ob.transfers.ExternalTransfersMiniReg.class,
				uob.scripts.ob.transfers.ExtXferWithCompanyDailyLimitScript.class,
				uob.scripts.ob.transfers.IBExternalTransferScript.class,
				uob.scripts.ob.transfers.ModifyM2OXfer.class,
				uob.scripts.ob.transfers.ModifyMTORecurring.class,
				uob.scripts.ob.transfers.MTOXferTemplateScript.class,
				uob.scripts.ob.transfers.MTOXferTemplateValidation.class,
				uob.scripts.ob.transfers.OBExternalTransferScript.class,
				uob.scripts.ob.transfers.OTMandMTOAprroveValidation.class,
				uob.scripts.ob.transfers.OTMTransferValidation.class,
				uob.scripts.ob.transfers.OTMXferTemplateScript.class,
				uob.scripts.ob.transfers.OTMXferTemplateValidationScript.class,
				uob.scripts.ob.transfers.OTMXferUIMessagesScript.class,
				uob.scripts.ob.transfers.OTMXferUSerIdValidation.class,
				uob.scripts.ob.transfers.SingleXferUserIDValidation.class,
				uob.scripts.ob.transfers.Transfer_TransferRuleMiniRegression.class,
				uob.scripts.ob.transfers.TransferApprovalValidation.class,
				uob.scripts.ob.transfers.TransferRuleDualAuthScript.class,
				uob.scripts.ob.transfers.TransferRules_Authentications.class,
				uob.scripts.ob.transfers.TransferRules_CRUD.class,
				uob.scripts.ob.transfers.TransferSearchUIFunctionalScript1.class,
				uob.scripts.ob.transfers.TransferSearchUIFunctionalScript2.class,
				uob.scripts.ob.transfers.TransferTemplateApproverValidation.class,
				uob.scripts.ob.transfers.VerifyOTMXferAmountField.class,
				uob.scripts.ob.transfers.VerifyXferTemplateDeleteStatus.class,
				uob.scripts.ob.transfers.XferPaymentApproveValidation.class,

				uob.scripts.ob.wire.AdviseToReceiveDisclaimerValidation.class,
				uob.scripts.ob.wire.GBS34063ApprovalLimitWireNonRepetitiveScript.class,
				uob.scripts.ob.wire.GBS34063ApprovalLimitWireRepetiveScript.class,
				uob.scripts.ob.wire.UOBADRWirePayment.class,
				uob.scripts.ob.wire.UOBBookWirePayment.class,
				uob.scripts.ob.wire.UOBDraftWirePayment.class,
				uob.scripts.ob.wire.UOBInternationalWirePayment.class,
				uob.scripts.ob.wire.UOBManageTemplateGroups.class,
				uob.scripts.ob.wire.UOBTemplateGroups.class,
				uob.scripts.ob.wire.UOBTemplateGroupValidation.class,
				uob.scripts.ob.wire.UOBTemplateSelectionValidation.class,
				uob.scripts.ob.wire.UOBUSWirePayment.class,
				uob.scripts.ob.wire.Wires_ImportProfileCreateEditManageValidations.class,
				uob.scripts.ob.wire.Wires_OrdCustOperationsCreateModifyValidations.class,
				uob.scripts.ob.wire.Wires_OrdCustOperationsDeleteValidations.class,
				uob.scripts.ob.wire.Wires_TemplateCenterApproveRejectCreateValidations.class,
				uob.scripts.ob.wire.Wires_TemplateCenterSearchValidations.class,
				uob.scripts.ob.wire.Wires_ThirdPartyOperationsCreateValidations.class,
				uob.scripts.ob.wire.WireTemplateDisclaimerValidation.class,

				uob.scripts.sam.company.AuditDetail.class,
				uob.scripts.sam.company.CCDACHPymntTempEntitlements.class,
				uob.scripts.sam.company.Company.class,
				uob.scripts.sam.company.CompanyActivity.class,
				uob.scripts.sam.company.CompanyActivityErrorMessage.class,
				uob.scripts.sam.company.CreateNewUserValidation.class,
				uob.scripts.sam.company.CreateUserPSEEntitlementValidation.class,
				uob.scripts.sam.company.PSEApprovalValidation.class,
				uob.scripts.sam.company.SAMAccountTestCase.class,
				uob.scripts.sam.company.SAMCompanyTestCase.class,
				uob.scripts.sam.company.SAMCompanyAddAccountIdentifier.class,
				uob.scripts.sam.company.SAMPanelAuthProfileEUR.class,
				uob.scripts.sam.company.SAMPanelAuthProfileUSDCreate.class,
				uob.scripts.sam.company.SAMSEPAAccountIdLengthCheck.class,
				uob.scripts.sam.company.SAM_ColombiaACHAccountVerifications.class,

				uob.scripts.sam.company.SAMCompanyAddAccountIdentifier.class,
				uob.scripts.sam.company.SAMPanelAuthProfileUSDModify.class,
				uob.scripts.sam.company.SAMCompAddCADAccountIdentifier.class,

				uob.scripts.sam.configuration.Configuration1_script.class,
				uob.scripts.sam.configuration.Configuration2_script.class,
				uob.scripts.sam.configuration.Configuration3_script.class,
				uob.scripts.sam.configuration.Configuration4_script.class,
				uob.scripts.sam.configuration.ConfigurationCOSRegScript1.class,
				uob.scripts.sam.configuration.ConfigurationNotices.class,
				uob.scripts.sam.configuration.ConfigurationProductReg.class,
				uob.scripts.sam.configuration.ConfigurationProductRegScript2.class,
				uob.scripts.sam.configuration.ConfigurationProductSubtypeReg.class,
				uob.scripts.sam.configuration.ConfigurationRegScript.class,
				uob.scripts.sam.configuration.FeatureEnablement_EFD.class,
				uob.scripts.sam.configuration.GBS33083InternationalLowValuePaymentScript3.class,
				uob.scripts.sam.configuration.GBS34008ColombiaGiroPaymentScript2.class,
				uob.scripts.sam.configuration.GBS34008ColombiaGiroPaymentScript3.class,
				uob.scripts.sam.configuration.GBS34008ColumbiaGIROPaymentScript1.class,
				uob.scripts.sam.configuration.InternationalLowValuePayment.class,
				uob.scripts.sam.configuration.InternationalLowValuePaymentScript.class,
				uob.scripts.sam.configuration.SAMCosTestCase.class,
				uob.scripts.sam.configuration.SAMNoticeTestCase.class,
				uob.scripts.sam.configuration.SAMProductTestCase.class,
				uob.scripts.sam.configuration.SAMSEPAPaymentVerifications.class,
				uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateBtnActions.class,
				uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateFields.class,
				uob.scripts.sam.configuration.SAMSystemTestCase.class,
				uob.scripts.sam.configuration.SAMTransactionTestCase.class,
				uob.scripts.sam.configuration.SetOOBAParameters.class,

				uob.scripts.sam.configuration.SAM_PanelAuth_Regression1.class,
				uob.scripts.sam.configuration.SAM_PanelAuth_Regression2.class,
				uob.scripts.sam.configuration.SAM_PanelAuth_Smoke1.class,
				uob.scripts.sam.configuration.SAM_PanelAuth_Smoke2.class,
				uob.scripts.sam.configuration.SAM_PanelAuth_Smoke3.class,

				uob.scripts.sam.configuration.SAMFeatureEnablementParamILV.class,
				uob.scripts.sam.configuration.SAMFeatureEnablementParamSEPARegression.class,
				uob.scripts.sam.configuration.SAMFeatureEnablementParamSEPASmoke.class,
				uob.scripts.sam.configuration.SAMInternationalLowValueCOSSettings.class,
				uob.scripts.sam.configuration.SAMProduct_LoanNotes.class,
				uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateBtnActions.class,
				uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateFields.class,
				uob.scripts.sam.configuration.SystemCustomerPwdExpValidation.class,

				uob.scripts.sam.holdingcompany.HoldingCompany_ChangePassword.class,
				uob.scripts.sam.holdingcompany.HoldingCompany_OBO.class,
				uob.scripts.sam.holdingcompany.HoldingCompany_Subsidiary.class,
				uob.scripts.sam.holdingcompany.HoldingCompany.class,
				uob.scripts.sam.holdingcompany.Verify_HoldingCompany_UI.class,

				uob.scripts.sam.operations.CustGrpQueryFlows.class,
				uob.scripts.sam.operations.CustGrpQueryScript.class,
				uob.scripts.sam.operations.MarketingMessageScript.class,
				uob.scripts.sam.operations.ProcessScheduleScript.class,
				uob.scripts.sam.operations.SAMCampaign.class,
				uob.scripts.sam.operations.SAMOperationTestCase.class,
				uob.scripts.sam.operations.UserSetupReportScript.class,

				uob.scripts.sam.personnel.PersonnelRegScript.class,
				uob.scripts.sam.personnel.ResetSPersonnelPassword.class,
				uob.scripts.sam.personnel.SAMPersonnelTestCase.class,
				uob.scripts.sam.personnel.SAMTransferVerifications.class,
				uob.scripts.sam.personnel.SAMUserTestCase.class,
				uob.scripts.sam.personnel.UnlockSPersonnelPassword.class,
				uob.scripts.sam.personnel.SAM_PersonnelSupportGroupCOSVerifications.class,

				uob.scripts.sam.securemessages.SendSecureMsgScript.class

		};

		// Run each script in turn; a failing script is logged and the suite continues
		for (int x = 0; x < lcScripts.length; x++) {
			// The try sits inside the loop, so an Exception from one class is handled and the loop
			// moves on to the next index. With the try wrapped around the whole loop, the first
			// such exception would end the run and skip every later script. Only Exception and its
			// subclasses are caught. An Error thrown here is not an Exception, so it leaves
			// testSuiteAll at once, the remaining scripts are not run, and JUnit still calls
			// tearDown afterwards.
			try {
				// runClasses builds a JUnit runner for this one class and runs all its tests, each
				// with that class's own @Before and @After methods. It returns a Result holding
				// the run count and any failures. Assertion failures and exceptions thrown by the
				// script's tests are recorded in that Result rather than thrown, and the Result is
				// not kept here. Each call is a separate JUnit run in the same JVM, so static
				// state such as Log's fields carries over from one script to the next and back
				// into this suite.
				JUnitCore.runClasses(lcScripts[x]);

			} catch (Exception e) {
				// Reached only when runClasses itself throws an Exception. The message uses
				// Class.toString, which prefixes the kind of type. For the StandardBankSearch
				// entry it reads "Error occurred during execution of script: class
				// uob.scripts.ob.tools.StandardBankSearch". The caught exception is passed on
				// unchanged as the second argument. When the handler returns, the loop continues
				// with x + 1. If errorHandler itself throws, nothing here catches it, and
				// testSuiteAll ends with the remaining scripts unrun.
				Log.errorHandler(
						"Error occurred during execution of script: "
								+ lcScripts[x].toString(), e);
			}
		}

	}

	/**
	 * JUnit calls tearDown after testSuiteAll whether it returned normally or threw, and also
	 * after a failed setUp. An exception thrown from tearDown is reported as a further failure of
	 * this suite test, alongside any earlier one.
	 */
	@After
	public void tearDown() throws Exception {
		// Closes the pairing that initializeSuiteStats opened in setUp, and is the last Log call
		// of a suite run, after every listed class has been handed to runClasses. Log's suite
		// fields are static, so if any script overwrote gsScriptName or the other suite fields
		// while it ran, those overwritten values are still in place when this call executes.
		Log.logSuiteStats();
	}

}
