/*
 * Runs a fixed list of SEPA recipient, payment, template and import/export profile test classes as
 * one JUnit test, inside a single login. setUp records suite metadata in Log's static fields,
 * initialises suite statistics, loads properties and starts the browser. The test method logs in
 * once, runs each listed class in turn through its own JUnitCore call, and then logs off. JUnit
 * calls tearDown afterwards to log the collected suite statistics. Every listed class runs after
 * that login and before the log-off, strictly in array order.
 */
package uob.scripts.suite;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.internationalTemplates.SEPACreateTemplateVerifyAmountField;
import uob.scripts.ob.payments.internationalTemplates.SEPATemplateDataFieldValidation;
import uob.scripts.ob.payments.internationalTemplates.SEPATemplateVerifyAmountCurrencyCustomerReferencefields;
import uob.scripts.ob.payments.internationalTemplates.SEPATemplateVerifyDatafields;
import uob.scripts.ob.payments.internationalTemplates.SEPATemplateVerifyExactAmountDatafields;
import uob.scripts.ob.payments.sepa.CB_Payments_ManageRecipients_CreateSEPARecipientFieldsVerify;
import uob.scripts.ob.payments.sepa.CreateSEPACreditTransferRepetitiveRecurringPayment;
import uob.scripts.ob.payments.sepa.Payments_ManageRecipients_CreateSEPAInternationalRecipientFieldsVerify;
import uob.scripts.ob.payments.sepa.Payments_ManageRecipients_CreateSEPARecipientFieldsVerify;
import uob.scripts.ob.payments.sepa.Payments_ManageRecipients_EditRecipientFieldsVerify;
import uob.scripts.ob.payments.sepa.Payments_ManageRecipients_EditSEPAInternationalRecipientFieldsVerify;
import uob.scripts.ob.payments.sepa.Payments_ManageRecipients_EditSEPARecipientFieldsVerify;
import uob.scripts.ob.payments.sepa.Performance_SEPA_Payment;
import uob.scripts.ob.payments.sepa.SEPAAddFinalRecipientVerifyDataFields;
import uob.scripts.ob.payments.sepa.SEPAAddFinalRecipientVerifyDataFieldsSetOne;
import uob.scripts.ob.payments.sepa.SEPAAddReceiverInfoVerifyDataFields;
import uob.scripts.ob.payments.sepa.SEPAApprovePymtUserTransLimit;
import uob.scripts.ob.payments.sepa.SEPACRTransfer_PmtDateAndFrequencyValidation;
import uob.scripts.ob.payments.sepa.SEPACRTransfer_RepetitiveOrderingCustomerFieldValidation;
import uob.scripts.ob.payments.sepa.SEPACreatePaymentVerifyDataFields;
import uob.scripts.ob.payments.sepa.SEPACreateRecipientVerifyDataFields;
import uob.scripts.ob.payments.sepa.SEPACreditTransferRepetitiveFieldVerification;
import uob.scripts.ob.payments.sepa.SEPACreditTransfer_PmntDateValidation;
import uob.scripts.ob.payments.sepa.SEPAEditPymtCorpMaxTransLimit;
import uob.scripts.ob.payments.sepa.SEPAEditPymtCorpTransLimit;
import uob.scripts.ob.payments.sepa.SEPAInternationalPaymentSheduleFrequency_RecurringNumberOfPaymentFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAInternationalPayment_PaymentSheduleFrequency_RecurringFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAInternationalPayments_PaymentScheduleFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAInternationalPayments_PaymentScheduleFrequencyFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAIntlPaymentSheduleFrequency_RecurringNoOfPaymentAsEndOnThisDateFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAIntlPayment_CreateExportProfile_FileContentTypeFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAIntlPayment_CreateExportProfile_RecipientFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAIntlPayment_EditAndDeleteExportProfileFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPAPaymentOrderingCustomerVerifyDataFields;
import uob.scripts.ob.payments.sepa.SEPAPaymentRecipientFilterSearchFields;
import uob.scripts.ob.payments.sepa.SEPAPaymentVerifyDataFields;
import uob.scripts.ob.payments.sepa.SEPAPaymentVerifyOrderingCustomerFields;
import uob.scripts.ob.payments.sepa.SEPAVerifyAddReceiverInfoDataFields;
import uob.scripts.ob.payments.sepa.SEPA_ApproveAndRejectTemplFieldVerify;
import uob.scripts.ob.payments.sepa.SEPA_ApproveDeleteTemplUsingPwdFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_ApproveTemplFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_CreateAndSubmitTemplateFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_CreateImportProfileOptions_TemplateFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_CreateImportProfile_RecipientFieldsValidation;
import uob.scripts.ob.payments.sepa.SEPA_CreateTemplAndSubmitFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_CreateTemplate_OrderingCustFieldVerify;
import uob.scripts.ob.payments.sepa.SEPA_DeleteTemplateFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_EditAndDeleteImportProfileFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_EditTemplateFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Create;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Delete;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Edit;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_Update;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyFields;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyInfo;
import uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyMsg;
import uob.scripts.ob.payments.sepa.SEPA_PreviewTempFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_TemplateCenterFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_TemplateVerifications;
import uob.scripts.ob.payments.sepa.SEPA_TmplFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_TmplInfoVerify;
import uob.scripts.ob.payments.sepa.SEPA_TmplOrdCustFieldsVerify;
import uob.scripts.ob.payments.sepa.SEPA_TmplOrdCustVerify;
import uob.scripts.ob.payments.sepa.SmokeSEPACRTransfer_CreateEditDelete;

/**
 * JUnit creates an instance and calls setUp, testMyRegressionSuite and tearDown in that order;
 * everything this class passes on is held in static fields of Log and UOBSetup, not in instance
 * fields.
 */
public class Suite_OB_SEPA {

	@Before
	public void setUp() throws Exception{
		
		// The script name is the fully qualified class name, and it has to be set before the test
		// area below, which is derived from it.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "SEPA Template Test Suite";
		Log.gsScriptAuthor = "Alex Doe";
		// Dots in the class name become backslashes and the result is appended directly to the
		// project path, so uob.scripts.suite.Suite_OB_SEPA yields the project path followed by
		// uob\scripts\suite\Suite_OB_SEPA; no separator is inserted between the two parts.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// Suite statistics are initialised before any script runs and logged in tearDown, so these
		// two calls bracket the whole suite run.
		Log.initializeSuiteStats();		
		// Properties are loaded before the browser starts and before the test method's login,
		// which takes its corp id, user and password from static fields of UOBSetup.
		UOBSetup.loadUOBProperties();
        // The browser is started once for the whole suite; the login, every listed script and the
        // final log-off all come after this call.
        Browser.start();
	}
	
	@Test
	public void testMyRegressionSuite() {
		
		// The login happens once, before any listed script runs; this class does not log in again
		// between scripts.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		// Array order is execution order: the sepa package classes come first, mostly
		// alphabetical, followed by the internationalTemplates classes. A new script is added by
		// listing its Class object here.
		Class<?> [] lcScripts = new Class[]{
				CB_Payments_ManageRecipients_CreateSEPARecipientFieldsVerify.class,
				CreateSEPACreditTransferRepetitiveRecurringPayment.class,
				Payments_ManageRecipients_CreateSEPAInternationalRecipientFieldsVerify.class,
				Payments_ManageRecipients_CreateSEPARecipientFieldsVerify.class,
				Payments_ManageRecipients_EditRecipientFieldsVerify.class,
				Payments_ManageRecipients_EditSEPAInternationalRecipientFieldsVerify.class,
				Payments_ManageRecipients_EditSEPARecipientFieldsVerify.class,
				Performance_SEPA_Payment.class,
				SEPA_ApproveAndRejectTemplFieldVerify.class,
				SEPA_ApproveDeleteTemplUsingPwdFieldsVerify.class,
				SEPA_ApproveTemplFieldsVerify.class,
				SEPA_CreateAndSubmitTemplateFieldsVerify.class,
				SEPA_CreateImportProfile_RecipientFieldsValidation.class,
				SEPA_CreateImportProfileOptions_TemplateFieldsVerify.class,
				SEPA_CreateTemplAndSubmitFieldsVerify.class,
				SEPA_CreateTemplate_OrderingCustFieldVerify.class,
				SEPA_DeleteTemplateFieldsVerify.class,
				SEPA_EditAndDeleteImportProfileFieldsVerify.class,
				SEPA_EditTemplateFieldsVerify.class,
				SEPA_ImportProfile_Create.class,
				SEPA_ImportProfile_Delete.class,
				SEPA_ImportProfile_Edit.class,
				SEPA_ImportProfile_Update.class,
				SEPA_ImportProfile_VerifyFields.class,
				SEPA_ImportProfile_VerifyInfo.class,
				SEPA_ImportProfile_VerifyMsg.class,
				SEPA_PreviewTempFieldsVerify.class,
				SEPA_TemplateCenterFieldsVerify.class,
				SEPA_TemplateVerifications.class,
				SEPA_TmplFieldsVerify.class,
				SEPA_TmplInfoVerify.class,
				SEPA_TmplOrdCustFieldsVerify.class,
				SEPA_TmplOrdCustVerify.class,
				SEPAAddFinalRecipientVerifyDataFields.class,
				SEPAAddFinalRecipientVerifyDataFieldsSetOne.class,
				SEPAAddReceiverInfoVerifyDataFields.class,
				SEPAApprovePymtUserTransLimit.class,
				SEPACreatePaymentVerifyDataFields.class,
				SEPACreateRecipientVerifyDataFields.class,
				SEPACreditTransfer_PmntDateValidation.class,
				SEPACreditTransferRepetitiveFieldVerification.class,
				SEPACRTransfer_PmtDateAndFrequencyValidation.class,
				SEPACRTransfer_RepetitiveOrderingCustomerFieldValidation.class,
				SEPAEditPymtCorpMaxTransLimit.class,
				SEPAEditPymtCorpTransLimit.class,
				SEPAInternationalPayment_PaymentSheduleFrequency_RecurringFieldsVerify.class,
				SEPAInternationalPayments_PaymentScheduleFieldsVerify.class,
				SEPAInternationalPayments_PaymentScheduleFrequencyFieldsVerify.class,
				SEPAInternationalPaymentSheduleFrequency_RecurringNumberOfPaymentFieldsVerify.class,
				SEPAIntlPayment_CreateExportProfile_FileContentTypeFieldsVerify.class,
				SEPAIntlPayment_CreateExportProfile_RecipientFieldsVerify.class,
				SEPAIntlPayment_EditAndDeleteExportProfileFieldsVerify.class,
				SEPAIntlPaymentSheduleFrequency_RecurringNoOfPaymentAsEndOnThisDateFieldsVerify.class,
				SEPAPaymentOrderingCustomerVerifyDataFields.class,
				SEPAPaymentRecipientFilterSearchFields.class,
				SEPAPaymentVerifyDataFields.class,
				SEPAPaymentVerifyOrderingCustomerFields.class,
				SEPAVerifyAddReceiverInfoDataFields.class,
				SmokeSEPACRTransfer_CreateEditDelete.class,
				SEPACreateTemplateVerifyAmountField.class,
				SEPATemplateDataFieldValidation.class,
				SEPATemplateVerifyAmountCurrencyCustomerReferencefields.class,
				SEPATemplateVerifyDatafields.class,
				SEPATemplateVerifyExactAmountDatafields.class
				// Add the scripts to be executed over here in the format 'Class Name.class,'
		};
		
		// Each class gets a separate JUnitCore invocation, so a failing script does not stop the
		// next one from running.
		for(int x = 0; x < lcScripts.length; x++) {
			
			// JUnitCore.runClasses records test failures in the Result it returns instead of
			// throwing, and that Result is not read here. The catch therefore handles only
			// exceptions raised by the run call itself, passing the class name and the exception
			// to Log.errorHandler before the loop continues.
			try {JUnitCore.runClasses(new Class[] {lcScripts[x]});}
			catch(Exception e) {Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(),e);}				
		}
        // The log-off steps run only after the loop finishes and sit outside any try block, so an
        // exception here ends the test method; JUnit still calls tearDown afterwards.
        Log.logScriptInfo("Click on Log Off");
        // The configured pause from Log.giAutomationPause2TO is taken before the log-off link
        // returned by OBCommon is clicked.
        Platform.sleep(Log.giAutomationPause2TO);
        OBCommon.lnkLogOff().click();
	}
	
	/**
	 * JUnit calls this after the test method whether or not it threw, so suite statistics are
	 * logged even when the login or log-off fails.
	 */
	@After
	public void tearDown() throws Exception{
		Log.logSuiteStats();
	}	
}
