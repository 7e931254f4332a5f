/*
 * Runs a long, fixed list of browser-test script classes one after another as a single JUnit test,
 * and wraps the whole run in suite-level logging. Before the test, setUp fills static fields on
 * Log with this class's name, a description, an author and a test-area path, then starts the suite
 * statistics. testSuiteAll walks an array of script classes in order and hands each one to
 * JUnitCore, catching exceptions per script so the loop carries on. Afterwards, tearDown writes
 * the statistics out. Log's static members are the only state the three methods share, and their
 * order comes from the JUnit annotations.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.accounts.EditCTXTemplatePaymentFromAccountActivity;
import uob.scripts.ob.accounts.Ir_AccountActivity_Payments;
import uob.scripts.ob.accounts.UOBApproveEditedUserPageValidations;
import uob.scripts.ob.accounts.UOBEditUserPageValidations;
import uob.scripts.ob.accounts.UOBEditUserSetCustomAccessValidations;
import uob.scripts.ob.accounts.UOB_ACHAdvTemp_ACountActivity;
import uob.scripts.ob.accounts.UOB_ACHAdv_AccountActivity;
import uob.scripts.ob.accounts.UOB_ACHBasicTemp_ACountActivity;
import uob.scripts.ob.accounts.UOB_ACHBasic_AccountActivity;
import uob.scripts.ob.accounts.UOB_AccountsScript;
import uob.scripts.ob.accounts.USWirePayment_AccountActivity;
import uob.scripts.ob.administration.AccessScheduleFromToTimeValidation;
import uob.scripts.ob.administration.AdminAcctActiviy;
import uob.scripts.ob.administration.Admin_PanelAuthCCDTierLimitExceptionValidation;
import uob.scripts.ob.administration.Admin_PanelAuthIntWireTierLimitExceptionValidation;
import uob.scripts.ob.administration.Admin_PanelAuthPPDTierLimitExceptionValidation;
import uob.scripts.ob.administration.Admin_PanelAuthUSWireTierLimitExceptionValidation;
import uob.scripts.ob.administration.AdministrationTestCases;
import uob.scripts.ob.administration.AdvFunctEntitl;
import uob.scripts.ob.administration.AdvFunctEntitlements;
import uob.scripts.ob.administration.AdvFunctionalEntitlements;
import uob.scripts.ob.administration.AdvFunctionalEntitlements2;
import uob.scripts.ob.administration.AdvancedFunctionalEntitlements;
import uob.scripts.ob.administration.CBPanelAuthProfile;
import uob.scripts.ob.administration.CCDViewEntitlementsValidation;
import uob.scripts.ob.administration.CreateGroupUncheckRCKValidation;
import uob.scripts.ob.administration.DeleteUserValidation;
import uob.scripts.ob.administration.EditAdminPassword;
import uob.scripts.ob.administration.EditAdminUserEntitlements;
import uob.scripts.ob.administration.EditContactInformation;
import uob.scripts.ob.administration.EditUSerContactInformationFields;
import uob.scripts.ob.administration.EditUSerFunctionalAccessValidation;
import uob.scripts.ob.administration.EditUSerRCKApprovalVerification;
import uob.scripts.ob.administration.EditUserSecurityLevelValidation;
import uob.scripts.ob.administration.EditUserTAXUnCheckValidation;
import uob.scripts.ob.administration.ManageUserTitleValidation;
import uob.scripts.ob.administration.NewUserFunctionalAccessEntitlements;
import uob.scripts.ob.administration.NewUserPSEEntitlementValidation;
import uob.scripts.ob.administration.PPDPaymentDeleteValidation;
import uob.scripts.ob.administration.PPDPaymentValidation;
import uob.scripts.ob.administration.SetUserAccessSchedule;
import uob.scripts.ob.administration.UserActivityReport;
import uob.scripts.ob.administration.UserAuditReportValidation;
import uob.scripts.ob.administration.UserEntitlementsCreateUsr;
import uob.scripts.ob.administration.UserLevelAcctActivityValidation;
import uob.scripts.ob.administration.VerifyAccessScheduleCancelLink;
import uob.scripts.ob.administration.VerifyAcctActivityFunctionalAccess;
import uob.scripts.ob.administration.VerifyNewUserFunctionalAccess;
import uob.scripts.ob.administration.VerifyUIAdministrationUserID;
import uob.scripts.ob.administration.VerifyUserAccessScheduleDate;
import uob.scripts.ob.administration.VerifyUserAccessScheduleTime;
import uob.scripts.ob.administration.VerifyUserAuditReport;
import uob.scripts.ob.checkservices.CancelMultiStopPayment;
import uob.scripts.ob.checkservices.CheckServices_CancelFlow;
import uob.scripts.ob.checkservices.CheckServices_DeleteFlow;
import uob.scripts.ob.checkservices.CheckServices_EditFlow;
import uob.scripts.ob.checkservices.CheckServices_SingleStopPayments;
import uob.scripts.ob.checkservices.CheckServices_Single_RangeStopPayment;
import uob.scripts.ob.checkservices.CreateAStopPayRequest;
import uob.scripts.ob.checkservices.CreateMultiStopPayment;
import uob.scripts.ob.checkservices.ManageStopPaymt_UI;
import uob.scripts.ob.checkservices.createSingle_MultipleStopPaymt;
import uob.scripts.ob.fileservices.FileServicesCreateProfilesFlows;
import uob.scripts.ob.fileservices.FileServicesCreateProfilesFlows2;
import uob.scripts.ob.fileservices.FileServicesEditFlow1;
import uob.scripts.ob.fileservices.FileServicesEditFlow2;
import uob.scripts.ob.fraudcontrol.FraudControlACHAthRuleAdvSearchStatus;
import uob.scripts.ob.fraudcontrol.FraudControlAthrorizationRuleAdvanceSearch;
import uob.scripts.ob.fraudcontrol.FraudControlAthrorizationRuleDelete;
import uob.scripts.ob.fraudcontrol.FraudControlFlows;
import uob.scripts.ob.fraudcontrol.FraudControlNegativeFlows;
import uob.scripts.ob.fraudcontrol.FraudControlVerifyFlows;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_ApproveWithDiffEntitlement;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_AuditValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_COSLimitsValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_CreateMixedBatches;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_PrenotePaymentValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_SaveAsTempValidation;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_DeletePaymentsFunctionality;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyNoRecurrence;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyRecurrence;
import uob.scripts.ob.payments.ach.ccd.CCDPaymentDisclaimerValidation;
import uob.scripts.ob.payments.ach.ccd.CCDTemplateDisclaimerValidation;
import uob.scripts.ob.payments.ach.ccd.CreateACHPaymentFromTemplate;
import uob.scripts.ob.payments.ach.ccd.GBS34063ApprovalLimitACHNonRepetitive;
import uob.scripts.ob.payments.ach.ccd.GBS34063ApprovalLimitACHRepetitive;
import uob.scripts.ob.payments.ach.ccd.OBOUOBCCDPayments;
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
import uob.scripts.ob.payments.ach.ctx.UOBCTXAddendaCreateDelete;
import uob.scripts.ob.payments.ach.ctx.UOBCTXPayment;
import uob.scripts.ob.payments.ach.ctx.UOBCTXPaymentAddenda_Validation;
import uob.scripts.ob.payments.ach.ctx.UOBCTXPayment_SaveAsTemp;
import uob.scripts.ob.payments.ach.ctx.UOBCTXRecipientFormList;
import uob.scripts.ob.payments.ach.ctx.UOBCTXTemplatesModify;
import uob.scripts.ob.payments.ach.iatdom.AddendaValidation;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDeleteTemplate;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDomConfidentialPayments;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDomCreateTemplate;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDomOBOPayments;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDomRecipientFormList;
import uob.scripts.ob.payments.ach.iatdom.VerifyForeignBankIdType;
import uob.scripts.ob.payments.ach.iatintl.UOBIatIntlCreatePaymentValidation;
import uob.scripts.ob.payments.ach.ppd.ACHAdvancePPDPayment_SaveAsTempValidation;
import uob.scripts.ob.payments.ach.ppd.ACHPrefundEnblSaveIncomplete;
import uob.scripts.ob.payments.ach.ppd.PPDPaymentDisclaimersValidation;
import uob.scripts.ob.payments.ach.ppd.PPDTemplateDisclaimerValidation;
import uob.scripts.ob.payments.ach.ppd.UOBPPDNRPaymentGBS32760;
import uob.scripts.ob.payments.ach.ppd.UOBPPDPaymentAddenda_Validation;
import uob.scripts.ob.payments.ach.ppd.UOBPPDPayment_SecAccountValidation;
import uob.scripts.ob.payments.ach.ppd.UOBPPDRepPaymentGBS32760;
import uob.scripts.ob.payments.ach.ppd.UOBPPDTemplateGBS32760;
import uob.scripts.ob.payments.ach.rck.RCKAmountValidation;
import uob.scripts.ob.payments.ach.rck.RCKValidation;
import uob.scripts.ob.payments.ach.rck.SelectRecipientlistRCK;
import uob.scripts.ob.payments.ach.rck.UOBRCKApproveOwnEntitlements;
import uob.scripts.ob.payments.ach.rck.UOBRCKRecipientFormList;
import uob.scripts.ob.payments.ach.rck.UOBRCKdeleteRecipients;
import uob.scripts.ob.payments.ach.rck.deletePayments;
import uob.scripts.ob.payments.ach.tax.ACHTaxFormatValidation;
import uob.scripts.ob.payments.ach.tel.TELRecipientListFilterValidation;
import uob.scripts.ob.payments.ach.tel.TELSubmitingPartiallySavedTemplate;
import uob.scripts.ob.payments.ach.tel.TELTemplateCreateOptionValidation;
import uob.scripts.ob.payments.ach.tel.TELTemplateFieldValidation;
import uob.scripts.ob.payments.ach.tel.TELTemplateRecipientDeletionValidation;
import uob.scripts.ob.payments.ach.tel.TELTemplateRecipientFilterValidation;
import uob.scripts.ob.payments.ach.tel.TELTemplateRecipientOptionValidation;
import uob.scripts.ob.payments.ach.tel.TEL_TemplateCreateCopyRecipientVerifications;
import uob.scripts.ob.payments.ach.web.WebPaymentValidateRecipient;
import uob.scripts.ob.payments.basicach.BasicACHCreateChildSupportTemplate;
import uob.scripts.ob.payments.basicach.BasicAchAdvanceSearchScript;
import uob.scripts.ob.payments.basicach.BasicAchChildSupportSaveIncomplete;
import uob.scripts.ob.payments.basicach.BasicAchColFrmBizTempSearch;
import uob.scripts.ob.payments.basicach.BasicAchCreateCollectFromIndividual;
import uob.scripts.ob.payments.basicach.BasicAchCreateEditTemplate;
import uob.scripts.ob.payments.basicach.BasicAchCreateTaxTemplate;
import uob.scripts.ob.payments.basicach.BasicAchDefaultFrequency;
import uob.scripts.ob.payments.basicach.BasicAchExportProfileUserDefined;
import uob.scripts.ob.payments.basicach.BasicAchManageRecipient;
import uob.scripts.ob.payments.basicach.BasicAchPaymentAuthorizationMethodScript;
import uob.scripts.ob.payments.basicach.BasicAchPaymentPayAnInd;
import uob.scripts.ob.payments.basicach.BasicAchRecipientAuditScript;
import uob.scripts.ob.payments.basicach.BasicAchRecipientOBOAuditScript;
import uob.scripts.ob.payments.basicach.BasicAchRecipientScript;
import uob.scripts.ob.payments.basicach.BasicAchSearchScript;
import uob.scripts.ob.payments.basicach.BasicAchTemplateBasicFlowColFrmBiz;
import uob.scripts.ob.payments.basicach.BasicAchTemplateBasicFlowPayABiz;
import uob.scripts.ob.payments.basicach.BasicAchTemplateCancelFlow;
import uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmInd;
import uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmIndAuthorizationMethodScript;
import uob.scripts.ob.payments.basicach.BasicAchTemplateCollFrmIndCreateScript;
import uob.scripts.ob.payments.basicach.BasicAchTemplateCreateRecipientScript;
import uob.scripts.ob.payments.basicach.BasicAchTemplatePayABizDeleteFlow;
import uob.scripts.ob.payments.basicach.BasicAchValidateImportScreenScript;
import uob.scripts.ob.payments.basicach.BasicAch_Recipients_Edit_PayAnInd;
import uob.scripts.ob.payments.basicach.CollectFromBusinessValidations;
import uob.scripts.ob.payments.basicach.SetAchPayment;
import uob.scripts.ob.payments.basicach.SetBasicAchPayment;
import uob.scripts.ob.payments.basicach.UOBBasicAchRCKScript;
import uob.scripts.ob.payments.basicach.export.ExportPayment;
import uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidation;
import uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidationSmoke;
import uob.scripts.ob.payments.canada.CanadaAFTPayment_DeletePayment;
import uob.scripts.ob.payments.canada.CanadaAFTPayments;
import uob.scripts.ob.payments.canada.CanadaAFTPmt_Cancel_Create;
import uob.scripts.ob.payments.canada.CanadaAFTPmt_RecpientAdvising_AddData;
import uob.scripts.ob.payments.canada.CanadaAFTTemplate_SearchAndAdvSearch_PaymntTypeAndStatus;
import uob.scripts.ob.payments.canada.CanadaAFT_CancelDeleteApproveReject;
import uob.scripts.ob.payments.canada.CanadaAFT_PasswordValidation;
import uob.scripts.ob.payments.canada.CanadaAFT_SearchAndAdvanceSearch;
import uob.scripts.ob.payments.canada.CanadaAFT_Template_CreditDebit;
import uob.scripts.ob.payments.canada.CanadaAFT_Templates;
import uob.scripts.ob.payments.canada.CanadaCreditPayment;
import uob.scripts.ob.payments.canada.CanadaDebitPayment;
import uob.scripts.ob.payments.canada.CanadaMasterRecipientList;
import uob.scripts.ob.payments.canada.CanadaRecipientUI;
import uob.scripts.ob.payments.canada.CanadaRecipientValidations;
import uob.scripts.ob.payments.canada.CanadaTemplate_SearchAndAdvanceSearch;
import uob.scripts.ob.payments.canada.CandianPaymentCreditEditFlow;
import uob.scripts.ob.payments.canada.CandianPaymentCreditEditFlowRecipientFilter;
import uob.scripts.ob.payments.canada.CandianPaymentCreditEditFlowRecipientSection;
import uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlow;
import uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlowRecipientFilter;
import uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlowRecipientSection;
import uob.scripts.ob.payments.canada.CreateCanadaAFTCRTemplate;
import uob.scripts.ob.payments.canada.CreateCanadaAFTCreditTemplate;
import uob.scripts.ob.payments.canada.CreateCanadaAFTCreditTemplateActions;
import uob.scripts.ob.payments.canada.CreateCanadaAFTDebitTemplate;
import uob.scripts.ob.payments.canada.CreateCanadaAFTDebitTemplateSmoke;
import uob.scripts.ob.payments.canada.CreateCanadaRecipientActions;
import uob.scripts.ob.payments.canada.EditCanadaRecipient;
import uob.scripts.ob.payments.canada.FilterRecipientsOnCanAFTCRTemplates;
import uob.scripts.ob.payments.colombia.ColombiaTemplateApprovers;
import uob.scripts.ob.payments.colombia.ColombiaTemplatesRecipientNameHyperlinkvalidation;
import uob.scripts.ob.payments.colombia.Colombia_OTPCollectionsNonRecurringPaymentApprovalLimits;
import uob.scripts.ob.payments.colombia.Colombia_OTPCollectionsRecurringPaymentApprovalLimits;
import uob.scripts.ob.payments.colombia.Colombia_PaymentsViewHistory;
import uob.scripts.ob.payments.colombia.Colombia_PayrollSupplierNonRecurringPaymentApprovalLimits;
import uob.scripts.ob.payments.colombia.Colombia_PayrollSupplierRecurringPaymentApprovalLimits;
import uob.scripts.ob.payments.colombia.Colombia_RecurringPaymentsViewHistory;
import uob.scripts.ob.payments.colombia.Colombia_RegisteredServicesViewHistory;
import uob.scripts.ob.payments.colombia.Colombia_TemplatesRegisteredServicesViewHistory;
import uob.scripts.ob.payments.colombia.CreateColombiaCollectionTemplate;
import uob.scripts.ob.payments.colombia.CreateColombiaPayrollTemplate;
import uob.scripts.ob.payments.colombia.CreateColombiaSupplierTemplate;
import uob.scripts.ob.payments.colombia.CreateEditCollectionPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaPayrollPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaSupplierPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaThirdPartyPayments;
import uob.scripts.ob.payments.colombia.CreateFrenchLocaleUserTemplateValidation;
import uob.scripts.ob.payments.colombia.CreateFrenchLocaleUserValidation;
import uob.scripts.ob.payments.colombia.CreateOtherThirdPartyTemplate;
import uob.scripts.ob.payments.colombia.CreateTemplateCurrentActivationDate;
import uob.scripts.ob.payments.colombia.CreateTemplateEditTemplateFromPreviewScreen;
import uob.scripts.ob.payments.colombia.CreateTemplateFutureActivationDate;
import uob.scripts.ob.payments.colombia.CreateTemplateInvalidActivationDate;
import uob.scripts.ob.payments.colombia.CreateTemplateRecipientSearch;
import uob.scripts.ob.payments.colombia.DeleteTemplate;
import uob.scripts.ob.payments.colombia.EditColombiaCollectionEdit;
import uob.scripts.ob.payments.colombia.EditColombiaPayrollTemplate;
import uob.scripts.ob.payments.colombia.EditColombiaSupplierTemplate;
import uob.scripts.ob.payments.colombia.EditFrenchLocaleUserValidation;
import uob.scripts.ob.payments.colombia.EditOtherThirdPartyTemplate;
import uob.scripts.ob.payments.colombia.GBS_32785_CollectionPayment_IdentityCardValidation;
import uob.scripts.ob.payments.colombia.GBS_32785_CollectionTemplate_IdentityCardValidation;
import uob.scripts.ob.payments.colombia.GBS_32785_ColomiaThirdParty_IdentityCardValidation;
import uob.scripts.ob.payments.colombia.GBS_32785_ColomiaThirdParty_PassportValidation;
import uob.scripts.ob.payments.colombia.GBS_32785_PayrollPayment_CivilRegistrationValidation;
import uob.scripts.ob.payments.colombia.GBS_32785_PayrollPayment_IdentityCardValidation;
import uob.scripts.ob.payments.colombia.GBS_32785_SupplierTemplate_IdentityCardValidation;
import uob.scripts.ob.payments.colombia.OBOActivityApprovePayments;
import uob.scripts.ob.payments.colombia.OBOActivityApproveTemplate;
import uob.scripts.ob.payments.colombia.OBOActivityCreatePayments;
import uob.scripts.ob.payments.colombia.OBOActivityCreateTemplate;
import uob.scripts.ob.payments.colombia.OBOCreateTemplate;
import uob.scripts.ob.payments.colombia.PaymentAdvSearchByRecName;
import uob.scripts.ob.payments.colombia.RecipientStatusNRPayments;
import uob.scripts.ob.payments.colombia.RecipientStatusNRRecurringPayments;
import uob.scripts.ob.payments.colombia.RegisterServicesRegistrationnamePaymentMethodSearch;
import uob.scripts.ob.payments.colombia.RegisterServicesRegistrationnameSearch;
import uob.scripts.ob.payments.colombia.RegistrationServices;
import uob.scripts.ob.payments.colombia.ServicePaymentsSelectButtonValidation;
import uob.scripts.ob.payments.internationalSample.CreateInternationalSampleBulk;
import uob.scripts.ob.payments.internationalSample.InternationalSamplePayment;
import uob.scripts.ob.payments.internationalSample.OBOInternationalSamplePayment;
import uob.scripts.ob.payments.internationallowvalue.GBS33083InternationalLowValuePaymentScript4;
import uob.scripts.ob.payments.internationallowvalue.ILVCOSPaymentAmountLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVCorpPaymentAmountLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentAccDailyLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix1;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix2;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentApprovalWorkflowValidation_Fix3;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentRecipientBankInfoValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserApprovalLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserDailyLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.ILVPaymentUserTransacLimitValidation;
import uob.scripts.ob.payments.internationallowvalue.SEPA_PaymentVerifications;
import uob.scripts.ob.payments.manage.CreateRegisteredPayment;
import uob.scripts.ob.payments.manage.RegisteredServiceAdvanceSearch;
import uob.scripts.ob.payments.manage.RegisteredServiceStatusAdvanceSearch;
import uob.scripts.ob.payments.manage.ServicePaymentDateValidation;
import uob.scripts.ob.payments.manage.ServicePaymentsAdvanceSearch;
import uob.scripts.ob.payments.sepa.CreateSEPACreditTransferRepetitiveRecurringPayment;
import uob.scripts.ob.payments.sepa.SEPACreditTransferRepetitiveFieldVerification;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Create;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Delete;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Edit;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Update;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyFields;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyInfo;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyMsg;
import uob.scripts.ob.payments.sepa.SEPA_TemplateVerifications;
import uob.scripts.ob.payments.sepa.SEPA_TmplFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_TmplInfoVerify;
import uob.scripts.ob.payments.sepa.SEPA_TmplOrdCustFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_TmplOrdCustVerify;
import uob.scripts.ob.payments.thirdparty.CreatePYMNTRecptUS;
import uob.scripts.ob.payments.thirdparty.RecipientsSearch;
import uob.scripts.ob.payments.thirdparty.ThirdParty;
import uob.scripts.ob.payments.tools.CanadaAFTExportProfile;
import uob.scripts.ob.payments.tools.CanadaAFTExportProfileSmoke;
import uob.scripts.ob.payments.tools.CanadaAFTImportProfile;
import uob.scripts.ob.payments.tools.CanadaAFTImportProfileSmoke;
import uob.scripts.ob.payments.tools.ExportProfileValidation;
import uob.scripts.ob.payments.tools.ExportProfiles;
import uob.scripts.ob.payments.tools.ImportProfiles;
import uob.scripts.ob.payments.tools.ImportProfilesValidation;
import uob.scripts.ob.payments.tools.ImportRecipientProfiles;
import uob.scripts.ob.payments.tools.OBOImportRecipientProfiles;
import uob.scripts.ob.reports.ACHReport;
import uob.scripts.ob.reports.ACHTemplateReport;
import uob.scripts.ob.reports.AccountReports;
import uob.scripts.ob.reports.InternationalPaymentReport2;
import uob.scripts.ob.reports.Reports;
import uob.scripts.ob.reports.Reports2;
import uob.scripts.ob.reports.TransferTemplateReport;
import uob.scripts.ob.reports.TransferlReport;
import uob.scripts.ob.reports.WireReport;
import uob.scripts.ob.reports.WireTemplatelReport;
import uob.scripts.ob.reports.customReport.ACHDetailReport;
import uob.scripts.ob.reports.customReport.ACHSummaryReport;
import uob.scripts.ob.reports.customReport.ACHTemplateDetailReport;
import uob.scripts.ob.reports.customReport.ACHTemplateSummaryReport;
import uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_AllAcct;
import uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_AllAchId;
import uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_VerifyFields;
import uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_VerifyFilter;
import uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_VerifyRecipient;
import uob.scripts.ob.reports.customReport.BasicACH_DetailRpt_DirDeposit_VerifyStatus;
import uob.scripts.ob.reports.customReport.InternationalPaymentReport;
import uob.scripts.ob.reports.customReport.TransferDetailReport;
import uob.scripts.ob.reports.customReport.TransferSummaryReport;
import uob.scripts.ob.reports.customReport.TransferTemplateDetailReport;
import uob.scripts.ob.reports.customReport.TransferTemplateSummaryReport;
import uob.scripts.ob.reports.customReport.WireDetailReport;
import uob.scripts.ob.reports.customReport.WireSummaryReport;
import uob.scripts.ob.reports.customReport.WireTemplateDetailReport;
import uob.scripts.ob.reports.customReport.WireTemplateSummaryReport;
import uob.scripts.ob.reports.standardReport.TranferDetailReport;
import uob.scripts.ob.reports.standardReport.TranferSummaryReport;
import uob.scripts.ob.reports.standardReport.TranferTemplateDetailReport;
import uob.scripts.ob.reports.standardReport.TranferTemplateSummaryReport;
import uob.scripts.ob.tools.CreateMessageValidation;
import uob.scripts.ob.tools.InboxMessageScript;
import uob.scripts.ob.tools.LoginPage_PositiveNegativeFlows;
import uob.scripts.ob.tools.SendSecureMessageValidations_FileUpload;
import uob.scripts.ob.tools.SendSecureMessageValidations_Received;
import uob.scripts.ob.tools.SendSecureMessageValidations_Sent;
import uob.scripts.ob.tools.StandardBankSearch;
import uob.scripts.ob.tools.UserEntitlementsScript;
import uob.scripts.ob.tools.VerifyAlerts_DualAuthNewCopyEditUser;
import uob.scripts.ob.tools.VerifyAlerts_WireIntPPDDirDepPymts;
import uob.scripts.ob.tools.VerifyAlerts_WireWebDrawdownPayments;
import uob.scripts.ob.tools.VerifyDiffAlertsTypesandDeliveryMethods;
import uob.scripts.ob.transfers.CreateMTOXferTemplate;
import uob.scripts.ob.transfers.CreateXferBasicFlowValidation;
import uob.scripts.ob.transfers.DeleteRecurringXfer;
import uob.scripts.ob.transfers.ExtXferWithCompanyDailyLimitScript;
import uob.scripts.ob.transfers.ExternalAccounts_AddAccountEAOV;
import uob.scripts.ob.transfers.ExternalAccounts_CRUD;
import uob.scripts.ob.transfers.ExternalAccounts_DeleteValidations;
import uob.scripts.ob.transfers.ExternalAccounts_Delete_UIAndNavigations;
import uob.scripts.ob.transfers.ExternalAccounts_UIAndNavigations;
import uob.scripts.ob.transfers.ExternalAccounts_ValidationsAddAccount;
import uob.scripts.ob.transfers.ExternalTransfersCRUD;
import uob.scripts.ob.transfers.ExternalTransfersMiniReg;
import uob.scripts.ob.transfers.IBExternalTransferScript;
import uob.scripts.ob.transfers.LoanTransferCreateApprove;
import uob.scripts.ob.transfers.MTOTransferLimitsValidation;
import uob.scripts.ob.transfers.MTOXferTemplateScript;
import uob.scripts.ob.transfers.MTOXferTemplateValidation;
import uob.scripts.ob.transfers.ModifyM2OXfer;
import uob.scripts.ob.transfers.ModifyMTORecurring;
import uob.scripts.ob.transfers.OBExternalTransferScript;
import uob.scripts.ob.transfers.OTMTransferValidation;
import uob.scripts.ob.transfers.OTMXferTemplateScript;
import uob.scripts.ob.transfers.OTMXferTemplateValidationScript;
import uob.scripts.ob.transfers.OTMXferUIMessagesScript;
import uob.scripts.ob.transfers.OTMXferUSerIdValidation;
import uob.scripts.ob.transfers.OTMandMTOAprroveValidation;
import uob.scripts.ob.transfers.SingleXferUserIDValidation;
import uob.scripts.ob.transfers.TransferApprovalValidation;
import uob.scripts.ob.transfers.TransferRuleDualAuthScript;
import uob.scripts.ob.transfers.TransferRules_AuditValidationsCreateEditDelete;
import uob.scripts.ob.transfers.TransferRules_Authentications;
import uob.scripts.ob.transfers.TransferRules_AuthenticationsMultiRules;
import uob.scripts.ob.transfers.TransferRules_AuthenticationsSingleRule;
import uob.scripts.ob.transfers.TransferRules_CRUD;
import uob.scripts.ob.transfers.TransferRules_CreateRuleErrorValidations;
import uob.scripts.ob.transfers.TransferRules_ForeignCurrValidations;
import uob.scripts.ob.transfers.TransferRules_Navigations;
import uob.scripts.ob.transfers.TransferRules_OBO_AuditValidationsCreateEditDelete;
import uob.scripts.ob.transfers.TransferRules_OBO_Navigation;
import uob.scripts.ob.transfers.TransferRules_Search;
import uob.scripts.ob.transfers.TransferRules_UIValidations;
import uob.scripts.ob.transfers.TransferSearchUIFunctionalScript1;
import uob.scripts.ob.transfers.TransferSearchUIFunctionalScript2;
import uob.scripts.ob.transfers.TransferTemplateApproverValidation;
import uob.scripts.ob.transfers.Transfer_TransferRuleMiniRegression;
import uob.scripts.ob.transfers.VerifyOTMXferAmountField;
import uob.scripts.ob.transfers.VerifyXferTemplateDeleteStatus;
import uob.scripts.ob.transfers.XferPaymentApproveValidation;
import uob.scripts.ob.wire.AdviseToReceiveDisclaimerValidation;
import uob.scripts.ob.wire.GBS34063ApprovalLimitWireNonRepetitiveScript;
import uob.scripts.ob.wire.GBS34063ApprovalLimitWireRepetiveScript;
import uob.scripts.ob.wire.UOBADRWirePayment;
import uob.scripts.ob.wire.UOBBookWirePayment;
import uob.scripts.ob.wire.UOBDraftWirePayment;
import uob.scripts.ob.wire.UOBInternationalWirePayment;
import uob.scripts.ob.wire.UOBManageTemplateGroups;
import uob.scripts.ob.wire.UOBTemplateGroupValidation;
import uob.scripts.ob.wire.UOBTemplateGroups;
import uob.scripts.ob.wire.UOBTemplateSelectionValidation;
import uob.scripts.ob.wire.UOBUSWirePayment;
import uob.scripts.ob.wire.WireTemplateDisclaimerValidation;
import uob.scripts.ob.wire.Wires_ImportProfileCreateEditManageValidations;
import uob.scripts.ob.wire.Wires_OrdCustOperationsCreateModifyValidations;
import uob.scripts.ob.wire.Wires_OrdCustOperationsDeleteValidations;
import uob.scripts.ob.wire.Wires_TemplateCenterApproveRejectCreateValidations;
import uob.scripts.ob.wire.Wires_TemplateCenterSearchValidations;
import uob.scripts.ob.wire.Wires_ThirdPartyOperationsCreateValidations;

public class SuiteAll_OB extends SeleneseTestBase
{

	@Before
	public void setUp() throws Exception 
	{
		// getClass() returns the runtime class, so a subclass of this suite would record its own
		// fully qualified name rather than this one. For this class itself the value is
		// "uob.scripts.suite.SuiteAll_OB". Calling toString on a String returns the same text. The
		// name has to be stored before gsScriptTestArea is built below, because that path is
		// derived from it.
		Log.gsScriptName = this.getClass().getName().toString();
		// A fixed literal that labels the suite as a whole in Log's static description field. It
		// is not read from any configuration, so it stays the same whichever scripts are listed in
		// testSuiteAll.
		Log.gsScriptDescription = "All Test Scripts";
		// Another fixed literal, stored in Log's static author field for the suite. It sits
		// alongside the name and description and is not tied to any of the individual scripts run
		// below.
		Log.gsScriptAuthor = "Sample Author";
		// String.replace(CharSequence, CharSequence) swaps each literal dot for a single backslash
		// with no regular-expression handling. For example, "uob.scripts.suite.SuiteAll_OB"
		// becomes "uob\scripts\suite\SuiteAll_OB". That text is appended directly to whatever
		// Platform.getCurrentProjectPath() returns, so any separator between the two parts has to
		// come from that returned value. The result always uses backslashes, whatever platform the
		// suite runs on.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// This call comes last, after all four Log fields hold this suite's values, so anything
		// initializeSuiteStats takes from them sees the suite's name and path rather than earlier
		// values. logSuiteStats in tearDown is the matching call that ends the suite.
		Log.initializeSuiteStats();
	}

	/**
	 * JUnit reports this as a single test, however many scripts it launches. It passes unless an
	 * exception escapes the loop. JUnitCore.runClasses records failures from a script's own tests
	 * in the Result it returns rather than throwing them. That Result is not read here, so failing
	 * scripts do not make testSuiteAll fail.
	 */
	@Test
	public void testSuiteAll() 
	{
		// The array order is the run order, because the loop below reads it from index 0 upward.
		// To add a script, import it and list its class literal here; listing a class twice runs
		// it twice. Some simple names exist in more than one package. WireDetailReport,
		// WireSummaryReport, WireTemplateDetailReport, WireTemplateSummaryReport and
		// InternationalPaymentReport are imported from customReport, so the standardReport and
		// reports versions are written fully qualified. Any new clashing name needs the same
		// treatment. The trailing comma after the last entry is legal in a Java array initializer.
		Class<?>[] lcScripts = 
		{
				EditCTXTemplatePaymentFromAccountActivity.class, 
				Ir_AccountActivity_Payments.class, 
				UOB_AccountsScript.class, 
				UOB_ACHAdv_AccountActivity.class, 
				UOB_ACHAdvTemp_ACountActivity.class, 
				UOB_ACHBasic_AccountActivity.class, 
				UOB_ACHBasicTemp_ACountActivity.class, 
				UOBApproveEditedUserPageValidations.class, 
				UOBEditUserPageValidations.class, 
				UOBEditUserSetCustomAccessValidations.class, 
				USWirePayment_AccountActivity.class,
				AccessScheduleFromToTimeValidation.class, 
				Admin_PanelAuthCCDTierLimitExceptionValidation.class, 
				Admin_PanelAuthIntWireTierLimitExceptionValidation.class, 
				Admin_PanelAuthPPDTierLimitExceptionValidation.class,
				Admin_PanelAuthUSWireTierLimitExceptionValidation.class, 
				AdminAcctActiviy.class, 
				AdministrationTestCases.class, 
				AdvancedFunctionalEntitlements.class, 
				AdvFunctEntitl.class, 
				AdvFunctEntitlements.class, 
				AdvFunctionalEntitlements.class, 
				AdvFunctionalEntitlements2.class, 
				CBPanelAuthProfile.class, 
				CCDViewEntitlementsValidation.class, 
				CreateGroupUncheckRCKValidation.class, 
				DeleteUserValidation.class, 
				EditAdminPassword.class, 
				EditAdminUserEntitlements.class, 
				EditContactInformation.class, 
				EditUSerContactInformationFields.class, 
				EditUSerFunctionalAccessValidation.class, 
				EditUSerRCKApprovalVerification.class, 
				EditUserSecurityLevelValidation.class, 
				EditUserTAXUnCheckValidation.class, 
				ManageUserTitleValidation.class, 
				NewUserFunctionalAccessEntitlements.class, 
				NewUserPSEEntitlementValidation.class, 
				PPDPaymentDeleteValidation.class, 
				PPDPaymentValidation.class,
				SetUserAccessSchedule.class, 
				UserActivityReport.class, 
				UserAuditReportValidation.class, 
				UserEntitlementsCreateUsr.class, 
				UserLevelAcctActivityValidation.class, 
				VerifyAccessScheduleCancelLink.class, 
				VerifyAcctActivityFunctionalAccess.class, 
				VerifyNewUserFunctionalAccess.class, 
				VerifyUIAdministrationUserID.class, 
				VerifyUserAccessScheduleDate.class, 
				VerifyUserAccessScheduleTime.class, 
				VerifyUserAuditReport.class,
				CancelMultiStopPayment.class, 
				CheckServices_CancelFlow.class, 
				CheckServices_DeleteFlow.class, 
				CheckServices_EditFlow.class, 
				CheckServices_Single_RangeStopPayment.class, 
				CheckServices_SingleStopPayments.class, 
				CreateAStopPayRequest.class, 
				CreateMultiStopPayment.class,
				createSingle_MultipleStopPaymt.class, 
				ManageStopPaymt_UI.class, 
				FileServicesCreateProfilesFlows.class, 
				FileServicesCreateProfilesFlows2.class, 
				FileServicesEditFlow1.class, 
				FileServicesEditFlow2.class, 
				FraudControlAthrorizationRuleDelete.class, 
				FraudControlFlows.class, 
				FraudControlNegativeFlows.class,
				FraudControlVerifyFlows.class, 
				FraudControlAthrorizationRuleAdvanceSearch.class,
				FraudControlACHAthRuleAdvSearchStatus.class, 
				ACHAdvanceCCDPayment_ApproveWithDiffEntitlement.class, 
				ACHAdvanceCCDPayment_AuditValidation.class, 
				ACHAdvanceCCDPayment_COSLimitsValidation.class, 
				ACHAdvanceCCDPayment_CreateMixedBatches.class,  
				ACHAdvanceCCDPayments_DeletePaymentsFunctionality.class,
				ACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyRecurrence.class, 
				ACHAdvanceCCDPayments_DeleteRecurringPaymentsVerifyNoRecurrence.class, 
				ACHAdvanceCCDPayment_PrenotePaymentValidation.class,
				ACHAdvanceCCDPayment_SaveAsTempValidation.class,
				CCDPaymentDisclaimerValidation.class,
				CCDTemplateDisclaimerValidation.class,
				CreateACHPaymentFromTemplate.class, 
				GBS34063ApprovalLimitACHNonRepetitive.class, 
				GBS34063ApprovalLimitACHRepetitive.class, 
				OBOUOBCCDPayments.class, 
				UOBCCDCopyTemplate.class, UOBCCDModifyTemplate.class, UOBCCDNRPaymentGBS32760.class, UOBCCDPartialSave.class, 
				UOBCCDPaymentAddenda_Validation.class, UOBCCDRepPaymentGBS32760.class, UOBCCDTemplateGBS32760.class, 
				UOBChildSupportCreatePayment.class, UOBChildSupportCreateTemplate.class, UOBChildSupportCreatRepPayFromCSInactive.class, 
				UOBChildSupportRecipientFilter.class, CTXACHTemplate.class, CTXPaymentRecurValidate.class, UOBCTXAddendaCreateDelete.class, UOBCTXPayment_SaveAsTemp.class,
				UOBCTXPayment.class, UOBCTXPaymentAddenda_Validation.class, UOBCTXRecipientFormList.class, UOBCTXTemplatesModify.class, 
				AddendaValidation.class, UOBIatDeleteTemplate.class, UOBIatDomConfidentialPayments.class, UOBIatDomCreateTemplate.class, UOBIatDomOBOPayments.class, UOBIatDomRecipientFormList.class, 
				VerifyForeignBankIdType.class, UOBIatIntlCreatePaymentValidation.class, ACHPrefundEnblSaveIncomplete.class, PPDPaymentDisclaimersValidation.class, PPDTemplateDisclaimerValidation.class, 
				UOBPPDNRPaymentGBS32760.class, UOBPPDPayment_SecAccountValidation.class, UOBPPDPaymentAddenda_Validation.class, 
				UOBPPDRepPaymentGBS32760.class, UOBPPDTemplateGBS32760.class, ACHAdvancePPDPayment_SaveAsTempValidation.class, deletePayments.class, RCKAmountValidation.class, RCKValidation.class, 
				SelectRecipientlistRCK.class, UOBRCKApproveOwnEntitlements.class, UOBRCKdeleteRecipients.class, UOBRCKRecipientFormList.class, ACHTaxFormatValidation.class, TEL_TemplateCreateCopyRecipientVerifications.class, 
				TELRecipientListFilterValidation.class, TELSubmitingPartiallySavedTemplate.class, TELTemplateCreateOptionValidation.class, TELTemplateFieldValidation.class, TELTemplateRecipientDeletionValidation.class, 
				TELTemplateRecipientFilterValidation.class, TELTemplateRecipientOptionValidation.class, WebPaymentValidateRecipient.class, ExportPayment.class, BasicAch_Recipients_Edit_PayAnInd.class, BasicAchAdvanceSearchScript.class, 
				BasicAchChildSupportSaveIncomplete.class, BasicAchColFrmBizTempSearch.class, BasicACHCreateChildSupportTemplate.class, BasicAchCreateCollectFromIndividual.class, BasicAchCreateEditTemplate.class, BasicAchCreateTaxTemplate.class, 
				BasicAchDefaultFrequency.class, BasicAchExportProfileUserDefined.class, BasicAchManageRecipient.class, BasicAchPaymentAuthorizationMethodScript.class, BasicAchPaymentPayAnInd.class, BasicAchRecipientAuditScript.class, BasicAchRecipientOBOAuditScript.class, 
				BasicAchRecipientScript.class, BasicAchSearchScript.class, BasicAchTemplateBasicFlowColFrmBiz.class, BasicAchTemplateBasicFlowPayABiz.class, BasicAchTemplateCancelFlow.class, BasicAchTemplateCollFrmInd.class, 
				BasicAchTemplateCollFrmIndAuthorizationMethodScript.class, BasicAchTemplateCollFrmIndCreateScript.class, BasicAchTemplateCreateRecipientScript.class, BasicAchTemplatePayABizDeleteFlow.class, 
				BasicAchValidateImportScreenScript.class, CollectFromBusinessValidations.class, SetAchPayment.class, SetBasicAchPayment.class, UOBBasicAchRCKScript.class, CanadaAFT_CancelDeleteApproveReject.class, 
				CanadaAFT_PasswordValidation.class, CanadaAFT_SearchAndAdvanceSearch.class, CanadaAFT_Template_CreditDebit.class, CanadaAFT_Templates.class, CanadaAFTCreditTempOptionValidation.class, CanadaAFTCreditTempOptionValidationSmoke.class, 
				CanadaAFTPayment_DeletePayment.class, CanadaAFTPayments.class, CanadaAFTPmt_Cancel_Create.class, CanadaAFTPmt_RecpientAdvising_AddData.class, CanadaAFTTemplate_SearchAndAdvSearch_PaymntTypeAndStatus.class, CanadaCreditPayment.class, 
				CanadaDebitPayment.class, CanadaMasterRecipientList.class, CanadaRecipientValidations.class, CanadaRecipientUI.class, CanadaTemplate_SearchAndAdvanceSearch.class, CandianPaymentCreditEditFlow.class, 
				CandianPaymentCreditEditFlowRecipientFilter.class, CandianPaymentCreditEditFlowRecipientSection.class, CandianPaymentDebitEditFlow.class, 
				CandianPaymentDebitEditFlowRecipientFilter.class, CandianPaymentDebitEditFlowRecipientSection.class, CreateCanadaAFTCreditTemplate.class, 
				CreateCanadaAFTCreditTemplateActions.class, CreateCanadaAFTCRTemplate.class, CreateCanadaAFTDebitTemplate.class, 
				CreateCanadaAFTDebitTemplateSmoke.class, FilterRecipientsOnCanAFTCRTemplates.class, EditCanadaRecipient.class, CreateCanadaRecipientActions.class, 
				Colombia_OTPCollectionsNonRecurringPaymentApprovalLimits.class, Colombia_OTPCollectionsRecurringPaymentApprovalLimits.class, Colombia_PaymentsViewHistory.class, 
				Colombia_PayrollSupplierNonRecurringPaymentApprovalLimits.class, Colombia_PayrollSupplierRecurringPaymentApprovalLimits.class, Colombia_RecurringPaymentsViewHistory.class, 
				Colombia_RegisteredServicesViewHistory.class, Colombia_TemplatesRegisteredServicesViewHistory.class, ColombiaTemplateApprovers.class, 
				ColombiaTemplatesRecipientNameHyperlinkvalidation.class, CreateColombiaCollectionTemplate.class, CreateColombiaPayrollTemplate.class, 
				CreateColombiaSupplierTemplate.class, CreateEditCollectionPayment.class, CreateEditColombiaPayrollPayment.class, CreateEditColombiaSupplierPayment.class, 
				CreateEditColombiaThirdPartyPayments.class, CreateFrenchLocaleUserTemplateValidation.class, CreateFrenchLocaleUserValidation.class, CreateOtherThirdPartyTemplate.class, 
				CreateTemplateCurrentActivationDate.class, CreateTemplateEditTemplateFromPreviewScreen.class, CreateTemplateFutureActivationDate.class, 
				CreateTemplateInvalidActivationDate.class, CreateTemplateRecipientSearch.class, DeleteTemplate.class, 
				EditColombiaCollectionEdit.class, EditColombiaPayrollTemplate.class, EditColombiaSupplierTemplate.class, EditFrenchLocaleUserValidation.class, 
				EditOtherThirdPartyTemplate.class, GBS_32785_CollectionPayment_IdentityCardValidation.class, GBS_32785_CollectionTemplate_IdentityCardValidation.class,
				GBS_32785_ColomiaThirdParty_IdentityCardValidation.class, GBS_32785_ColomiaThirdParty_PassportValidation.class, 
				GBS_32785_PayrollPayment_CivilRegistrationValidation.class, GBS_32785_PayrollPayment_IdentityCardValidation.class, GBS_32785_SupplierTemplate_IdentityCardValidation.class, 
				OBOActivityApprovePayments.class, OBOActivityApproveTemplate.class, OBOActivityCreatePayments.class, OBOActivityCreateTemplate.class, OBOCreateTemplate.class, PaymentAdvSearchByRecName.class, 
				RecipientStatusNRPayments.class, RecipientStatusNRRecurringPayments.class, RegisterServicesRegistrationnamePaymentMethodSearch.class, RegisterServicesRegistrationnameSearch.class, RegistrationServices.class, 
				ServicePaymentsSelectButtonValidation.class, GBS33083InternationalLowValuePaymentScript4.class, ILVCorpPaymentAmountLimitValidation.class, 
				ILVCOSPaymentAmountLimitValidation.class, ILVPaymentAccDailyLimitValidation.class, ILVPaymentApprovalWorkflowValidation_Fix1.class,
				ILVPaymentApprovalWorkflowValidation_Fix2.class, ILVPaymentApprovalWorkflowValidation_Fix3.class, ILVPaymentRecipientBankInfoValidation.class, 
				ILVPaymentUserTransacLimitValidation.class, ILVPaymentUserApprovalLimitValidation.class, ILVPaymentUserDailyLimitValidation.class, 
				SEPA_PaymentVerifications.class, CreateInternationalSampleBulk.class, InternationalSamplePayment.class, OBOInternationalSamplePayment.class, CreateRegisteredPayment.class, 
				RegisteredServiceAdvanceSearch.class, RegisteredServiceStatusAdvanceSearch.class, ServicePaymentDateValidation.class, ServicePaymentsAdvanceSearch.class, 
				CreateSEPACreditTransferRepetitiveRecurringPayment.class, SEPA_ImportProfile_Create.class, SEPA_ImportProfile_Delete.class, SEPA_ImportProfile_Edit.class, 
				SEPA_ImportProfile_Update.class, SEPA_ImportProfile_VerifyFields.class, SEPA_ImportProfile_VerifyInfo.class, SEPA_ImportProfile_VerifyMsg.class, 
				SEPA_TemplateVerifications.class, SEPA_TmplFieldsVerify.class, SEPA_TmplInfoVerify.class, SEPA_TmplOrdCustFieldsVerify.class, 
				SEPA_TmplOrdCustVerify.class, SEPACreditTransferRepetitiveFieldVerification.class, CreatePYMNTRecptUS.class, RecipientsSearch.class, ThirdParty.class, CanadaAFTExportProfile.class, 
				CanadaAFTExportProfileSmoke.class, CanadaAFTImportProfile.class, CanadaAFTImportProfileSmoke.class, ExportProfiles.class, ExportProfileValidation.class, ImportProfiles.class, 
				ImportProfilesValidation.class, ImportRecipientProfiles.class, OBOImportRecipientProfiles.class, ACHDetailReport.class, ACHSummaryReport.class, ACHTemplateDetailReport.class, 
				ACHTemplateSummaryReport.class, BasicACH_DetailRpt_DirDeposit_AllAcct.class, BasicACH_DetailRpt_DirDeposit_AllAchId.class, 
				BasicACH_DetailRpt_DirDeposit_VerifyFields.class, BasicACH_DetailRpt_DirDeposit_VerifyFilter.class, BasicACH_DetailRpt_DirDeposit_VerifyRecipient.class, 
				BasicACH_DetailRpt_DirDeposit_VerifyStatus.class, InternationalPaymentReport.class, TransferDetailReport.class, TransferSummaryReport.class, 
				TransferTemplateDetailReport.class, TransferTemplateSummaryReport.class, WireDetailReport.class, WireSummaryReport.class, WireTemplateDetailReport.class, 
				WireTemplateSummaryReport.class, TranferDetailReport.class, TranferSummaryReport.class, TranferTemplateDetailReport.class, 
				TranferTemplateSummaryReport.class, uob.scripts.ob.reports.standardReport.WireDetailReport.class, uob.scripts.ob.reports.standardReport.WireSummaryReport.class, uob.scripts.ob.reports.standardReport.WireTemplateDetailReport.class, 
				uob.scripts.ob.reports.standardReport.WireTemplateSummaryReport.class, AccountReports.class, ACHReport.class, ACHTemplateReport.class, uob.scripts.ob.reports.InternationalPaymentReport.class, InternationalPaymentReport2.class, 
				Reports.class, Reports2.class, TransferlReport.class, TransferTemplateReport.class, WireReport.class, WireTemplatelReport.class, 
				CreateMessageValidation.class, InboxMessageScript.class, StandardBankSearch.class, UserEntitlementsScript.class, 
				VerifyDiffAlertsTypesandDeliveryMethods.class, LoginPage_PositiveNegativeFlows.class, SendSecureMessageValidations_FileUpload.class, SendSecureMessageValidations_Received.class, 
				SendSecureMessageValidations_Sent.class, VerifyAlerts_DualAuthNewCopyEditUser.class, VerifyAlerts_WireIntPPDDirDepPymts.class, 
				VerifyAlerts_WireWebDrawdownPayments.class, CreateMTOXferTemplate.class, CreateXferBasicFlowValidation.class, DeleteRecurringXfer.class, 
				ExternalAccounts_AddAccountEAOV.class, ExternalAccounts_CRUD.class, ExternalAccounts_Delete_UIAndNavigations.class, ExternalAccounts_DeleteValidations.class, 
				ExternalAccounts_UIAndNavigations.class, ExternalAccounts_ValidationsAddAccount.class, ExternalTransfersCRUD.class, ExternalTransfersMiniReg.class, 
				ExtXferWithCompanyDailyLimitScript.class, IBExternalTransferScript.class, LoanTransferCreateApprove.class, ModifyM2OXfer.class, 
				ModifyMTORecurring.class, MTOTransferLimitsValidation.class, MTOXferTemplateScript.class, MTOXferTemplateValidation.class, 
				OBExternalTransferScript.class, OTMandMTOAprroveValidation.class, OTMTransferValidation.class, OTMXferTemplateScript.class, 
				OTMXferTemplateValidationScript.class, OTMXferUIMessagesScript.class, OTMXferUSerIdValidation.class, SingleXferUserIDValidation.class, 
				Transfer_TransferRuleMiniRegression.class, TransferApprovalValidation.class, TransferRuleDualAuthScript.class, TransferRules_AuditValidationsCreateEditDelete.class, 
				TransferRules_Authentications.class, TransferRules_AuthenticationsMultiRules.class, TransferRules_AuthenticationsSingleRule.class, TransferRules_CreateRuleErrorValidations.class, 
				TransferRules_CRUD.class, TransferRules_ForeignCurrValidations.class, TransferRules_Navigations.class, TransferRules_OBO_AuditValidationsCreateEditDelete.class, 
				TransferRules_OBO_Navigation.class, TransferRules_Search.class, TransferRules_UIValidations.class, TransferSearchUIFunctionalScript1.class, TransferSearchUIFunctionalScript2.class, TransferTemplateApproverValidation.class, 
				VerifyOTMXferAmountField.class, VerifyXferTemplateDeleteStatus.class, XferPaymentApproveValidation.class, AdviseToReceiveDisclaimerValidation.class, GBS34063ApprovalLimitWireNonRepetitiveScript.class, 
				GBS34063ApprovalLimitWireRepetiveScript.class, UOBADRWirePayment.class, UOBBookWirePayment.class, UOBDraftWirePayment.class, UOBInternationalWirePayment.class, UOBManageTemplateGroups.class, 
				UOBTemplateGroups.class, UOBTemplateGroupValidation.class,
				UOBTemplateSelectionValidation.class, UOBUSWirePayment.class, Wires_ImportProfileCreateEditManageValidations.class, 
				Wires_OrdCustOperationsCreateModifyValidations.class, Wires_OrdCustOperationsDeleteValidations.class, 
				Wires_TemplateCenterApproveRejectCreateValidations.class, Wires_TemplateCenterSearchValidations.class, 
				Wires_ThirdPartyOperationsCreateValidations.class, WireTemplateDisclaimerValidation.class,
		};
		
		// Each script runs on its own so a failure in one does not stop the rest
		for(int x=0; x < lcScripts.length; x++){
			// The try sits inside the loop, so each script gets its own handler and x moves on to
			// the next index after a caught exception. Only Exception and its subclasses are
			// caught. An Error thrown out of runClasses leaves the loop, skips every later script
			// and ends testSuiteAll, though tearDown still runs.
			try {
				// Passing one class to runClasses builds and runs a request for just that class,
				// using the class's own runner and its own @Before and @After methods. These
				// nested runs happen while testSuiteAll is still executing. The static Log fields
				// set in setUp therefore stay in place for each script unless that script changes
				// them. The returned Result, which holds that script's run, failure and ignore
				// counts, is discarded.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				// Class.toString prefixes the name with "class ", so the message reads, for
				// example, "Error occurred during execution of script: class
				// uob.scripts.ob.tools.StandardBankSearch". The caught exception is passed along
				// with the message. Once errorHandler returns, the loop continues with the next
				// entry in lcScripts.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}
	}

	/**
	 * JUnit calls this after testSuiteAll finishes, whether it returned normally or threw. It also
	 * calls it when setUp threw, so it runs once per run of this class in every case that reaches
	 * the test lifecycle.
	 */
	@After
	public void tearDown() throws Exception 
	{
		// This is the matching call for initializeSuiteStats in setUp, and it runs once after
		// every script in lcScripts has been attempted. If it throws, JUnit reports that exception
		// as a failure of testSuiteAll, even when the loop itself completed without an escaping
		// exception.
		Log.logSuiteStats();
	}
}
