/*
 * Runs the Colombia payment scripts one after another as a single JUnit 4 test, and brackets that
 * run with suite statistics kept in the static fields of Log. setUp fills Log's script name,
 * description, author and test-area fields, starts the suite statistics, and then loads the UOB
 * properties. The one test method passes each script class in the array to JUnitCore in the order
 * written. tearDown then writes out the statistics. Nothing is shared between the methods except
 * through Log and UOBSetup, so the order that JUnit imposes (setUp, then the test, then tearDown)
 * is what ties the three steps together.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.colombia.ColombiaGiro_ErrorMessageValidation;
import uob.scripts.ob.payments.colombia.ColombiaPymtPayroll_VerifyPaymntAndRecipient;
import uob.scripts.ob.payments.colombia.ColombiaPymt_CollectionTemplate_VerifyCreateNewRecipient;
import uob.scripts.ob.payments.colombia.ColombiaPymt_CollectionTemplate_VerifyPreviewCreateNewRecipient;
import uob.scripts.ob.payments.colombia.ColombiaPymt_Payroll_VerifyCreateRecipient;
import uob.scripts.ob.payments.colombia.ColombiaTemplateApprovers;
import uob.scripts.ob.payments.colombia.ColombiaTemplatesRecipientNameHyperlinkvalidation;
import uob.scripts.ob.payments.colombia.Colombia_GiroDeleteApprTemplates;
import uob.scripts.ob.payments.colombia.Colombia_GiroDeleteHoldTemplates;
import uob.scripts.ob.payments.colombia.Colombia_GiroDeletePendApprTemplates;
import uob.scripts.ob.payments.colombia.Colombia_GiroMasterRecipientDeleteValidationsPmntTmpl;
import uob.scripts.ob.payments.colombia.Colombia_GiroMasterRecipientEditDeleteValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroMasterRecipientSearchValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroMasterRecipientValidationsPmntTmpl;
import uob.scripts.ob.payments.colombia.Colombia_GiroNonRecurringPaymentsOBOOperations;
import uob.scripts.ob.payments.colombia.Colombia_GiroPayerBranchValidationsPmt;
import uob.scripts.ob.payments.colombia.Colombia_GiroPayerBranchValidationsTmpl;
import uob.scripts.ob.payments.colombia.Colombia_GiroPaymentCenterSearchValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroPaymentCreateRecipientValidationsSmoke;
import uob.scripts.ob.payments.colombia.Colombia_GiroPaymentFromTemplateCompanyAuditActivity;
import uob.scripts.ob.payments.colombia.Colombia_GiroPaymentFromTemplateValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroPmtCreateReccReptValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroPmtCreateSaveIncompAsTempValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroPmtCreateUserDailyCumLimitValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroPmtMandatoryFieldRecListValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroPmtRecAdvisingValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroPmtSaveIncompAsTempValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroPmtTempRecipientSectionValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTempCreateEditUserEntlFuncAccValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTempDelUserEntlFuncAccValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTempRecAdvisingValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTempViewUserEntlFuncAccValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateApproveRejectDeleteValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateApproverOptionValidationsSmoke;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateCompanyAuditActivity;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateCreateCopySaveValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateEditAuthHistoryValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateEditErrorStatusValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateEditValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplatePersonnelAuditActivity;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplatePmtCompanyAuditActivity;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplatePwdAuthRejectDeleteValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateRecipientStatusValidations;
import uob.scripts.ob.payments.colombia.Colombia_GiroTemplateSaveStatusAprrovalValidationsSmoke;
import uob.scripts.ob.payments.colombia.Colombia_OTPCollectionsNonRecurringPaymentApprovalLimits;
import uob.scripts.ob.payments.colombia.Colombia_OTPCollectionsRecurringPaymentApprovalLimits;
import uob.scripts.ob.payments.colombia.Colombia_PaymentsViewHistory;
import uob.scripts.ob.payments.colombia.Colombia_PayrollSupplierNonRecurringPaymentApprovalLimits;
import uob.scripts.ob.payments.colombia.Colombia_PayrollSupplierRecurringPaymentApprovalLimits;
import uob.scripts.ob.payments.colombia.Colombia_RecurringPaymentsViewHistory;
import uob.scripts.ob.payments.colombia.Colombia_RegisteredServicesViewHistory;
import uob.scripts.ob.payments.colombia.Colombia_TemplatesRegisteredServicesViewHistory;
import uob.scripts.ob.payments.colombia.CreateColombiaCollectionTemplate;
import uob.scripts.ob.payments.colombia.CreateColombiaCollectionTemplate_VerifyRecipient;
import uob.scripts.ob.payments.colombia.CreateColombiaCollection_VerifyTemplateAndRecipientAddOptions;
import uob.scripts.ob.payments.colombia.CreateColombiaGiroTemplateValidation;
import uob.scripts.ob.payments.colombia.CreateColombiaPayrollPaymnt_VerifyRecipientAndRecurringPayment;
import uob.scripts.ob.payments.colombia.CreateColombiaPayrollTemplate;
import uob.scripts.ob.payments.colombia.CreateColombiaSupplierTemplate;
import uob.scripts.ob.payments.colombia.CreateEditCollectionPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaPayrollPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaSupplierPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaThirdPartyPayments;
import uob.scripts.ob.payments.colombia.CreateFrenchLocaleUserTemplateValidation;
import uob.scripts.ob.payments.colombia.CreateFrenchLocaleUserValidation;
import uob.scripts.ob.payments.colombia.CreateGiroPayt_PaytTypeTaxValidation;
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
import uob.scripts.ob.payments.colombia.Performance_ColombiaPayments;
import uob.scripts.ob.payments.colombia.RecipientStatusNRPayments;
import uob.scripts.ob.payments.colombia.RecipientStatusNRRecurringPayments;
import uob.scripts.ob.payments.colombia.RegisterServicesRegistrationnamePaymentMethodSearch;
import uob.scripts.ob.payments.colombia.RegisterServicesRegistrationnameSearch;
import uob.scripts.ob.payments.colombia.RegistrationServices;
import uob.scripts.ob.payments.colombia.ServicePaymentsSelectButtonValidation;

/**
 * Has no fields of its own. Every value it sets goes into static members of Log, so two suites
 * running at the same moment in one JVM would overwrite each other's name, description and test
 * area.
 */
public class Suite_OB_ColumbiaPayments {

	/**
	 * JUnit runs this once before testOBColumbiaPaymentsSuite. The Log fields are assigned first,
	 * so the suite's name and test area are already set when initializeSuiteStats and
	 * loadUOBProperties run.
	 */
	@Before
	public void setUp() throws Exception {
		// getClass() returns the runtime class, so a subclass would report its own name. getName()
		// gives the fully qualified name, for example uob.scripts.suite.Suite_OB_ColumbiaPayments.
		// The trailing toString() returns that same String unchanged.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription="This Suite contains ColumbiaPayments related Scripts";
		Log.gsScriptAuthor = "Jordan Lee";
		// Turns the dotted class name into a backslash path and appends it straight to the project
		// path. For example, uob.scripts.suite.Suite_OB_ColumbiaPayments becomes
		// uob\scripts\suite\Suite_OB_ColumbiaPayments. No separator is added between the two
		// parts, so the join depends on what getCurrentProjectPath ends with.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// Called only after the name and test-area fields are filled. It is matched by
		// Log.logSuiteStats in tearDown, so the statistics cover every script that the test method
		// launches.
		Log.initializeSuiteStats();
		// Called last in setUp, so the properties are loaded before the first script class is
		// handed to JUnitCore.
		UOBSetup.loadUOBProperties();
	}
	/**
	 * The single test method. The scripts run strictly in array order, one at a time. A script
	 * that relies on data created by an earlier one has to stay below it in the list, and adding a
	 * script means both importing it and placing it in the array.
	 */
	@Test
	public void testOBColumbiaPaymentsSuite() {
		//Script list which need to run from Suite
		Class<?>[] lcScripts = {
			Colombia_GiroDeleteApprTemplates .class,
			Colombia_GiroDeleteHoldTemplates .class,
			Colombia_GiroDeletePendApprTemplates .class,
			Colombia_GiroMasterRecipientDeleteValidationsPmntTmpl .class,
			Colombia_GiroMasterRecipientEditDeleteValidations .class,
			Colombia_GiroMasterRecipientSearchValidations .class,
			Colombia_GiroMasterRecipientValidationsPmntTmpl .class,
			Colombia_GiroNonRecurringPaymentsOBOOperations .class,
			Colombia_GiroPayerBranchValidationsPmt .class,
			Colombia_GiroPayerBranchValidationsTmpl .class,
			Colombia_GiroPaymentCenterSearchValidations .class,
			Colombia_GiroPaymentCreateRecipientValidationsSmoke .class,
			Colombia_GiroPaymentFromTemplateCompanyAuditActivity .class,
			Colombia_GiroPaymentFromTemplateValidations .class,
			Colombia_GiroPmtCreateReccReptValidations .class,
			Colombia_GiroPmtCreateSaveIncompAsTempValidations .class,
			Colombia_GiroPmtCreateUserDailyCumLimitValidations .class,
			Colombia_GiroPmtMandatoryFieldRecListValidations .class,
			Colombia_GiroPmtRecAdvisingValidations .class,
			Colombia_GiroPmtSaveIncompAsTempValidations .class,
			Colombia_GiroPmtTempRecipientSectionValidations .class,
			Colombia_GiroTempCreateEditUserEntlFuncAccValidations .class,
			Colombia_GiroTempDelUserEntlFuncAccValidations .class,
			Colombia_GiroTemplateApproveRejectDeleteValidations .class,
			Colombia_GiroTemplateApproverOptionValidationsSmoke .class,
			Colombia_GiroTemplateCompanyAuditActivity .class,
			Colombia_GiroTemplateCreateCopySaveValidations .class,
			Colombia_GiroTemplateEditAuthHistoryValidations .class,
			Colombia_GiroTemplateEditErrorStatusValidations .class,
			Colombia_GiroTemplateEditValidations .class,
			Colombia_GiroTemplatePersonnelAuditActivity .class,
			Colombia_GiroTemplatePmtCompanyAuditActivity .class,
			Colombia_GiroTemplatePwdAuthRejectDeleteValidations .class,
			Colombia_GiroTemplateRecipientStatusValidations .class,
			Colombia_GiroTemplateSaveStatusAprrovalValidationsSmoke .class,	
			Colombia_GiroTempRecAdvisingValidations .class,
			Colombia_GiroTempViewUserEntlFuncAccValidations .class,
			Colombia_OTPCollectionsNonRecurringPaymentApprovalLimits .class,
			Colombia_OTPCollectionsRecurringPaymentApprovalLimits .class,
			Colombia_PaymentsViewHistory .class,
			Colombia_PayrollSupplierNonRecurringPaymentApprovalLimits .class,
			Colombia_PayrollSupplierRecurringPaymentApprovalLimits .class,
			Colombia_RecurringPaymentsViewHistory .class,
			Colombia_RegisteredServicesViewHistory .class,
			Colombia_TemplatesRegisteredServicesViewHistory .class,
			ColombiaGiro_ErrorMessageValidation .class,
			ColombiaPymt_CollectionTemplate_VerifyCreateNewRecipient .class,
			ColombiaPymt_CollectionTemplate_VerifyPreviewCreateNewRecipient .class,
			ColombiaPymt_Payroll_VerifyCreateRecipient.class,
			ColombiaPymtPayroll_VerifyPaymntAndRecipient .class,
			ColombiaTemplateApprovers .class,
			ColombiaTemplatesRecipientNameHyperlinkvalidation .class,
			CreateColombiaCollection_VerifyTemplateAndRecipientAddOptions .class,
			CreateColombiaCollectionTemplate_VerifyRecipient .class,
			CreateColombiaCollectionTemplate .class,      
			CreateColombiaGiroTemplateValidation.class,   
			CreateColombiaPayrollPaymnt_VerifyRecipientAndRecurringPayment .class,
			CreateColombiaPayrollTemplate .class,         
			CreateColombiaSupplierTemplate .class,        
			CreateEditCollectionPayment .class,           
			CreateEditColombiaPayrollPayment .class,      
			CreateEditColombiaSupplierPayment .class,     
			CreateEditColombiaThirdPartyPayments .class,  
			CreateFrenchLocaleUserTemplateValidation .class,
			CreateFrenchLocaleUserValidation .class,
			CreateGiroPayt_PaytTypeTaxValidation .class,
			CreateOtherThirdPartyTemplate .class,
			CreateTemplateCurrentActivationDate .class,
			CreateTemplateEditTemplateFromPreviewScreen .class,
			CreateTemplateFutureActivationDate .class,    
			CreateTemplateInvalidActivationDate .class,   
			CreateTemplateRecipientSearch .class,         
			DeleteTemplate .class, 
			EditColombiaCollectionEdit .class,
			EditColombiaPayrollTemplate .class,
			EditColombiaSupplierTemplate .class,
			EditFrenchLocaleUserValidation .class,
			EditOtherThirdPartyTemplate .class,
			GBS_32785_CollectionPayment_IdentityCardValidation .class,
			GBS_32785_CollectionTemplate_IdentityCardValidation .class,
			GBS_32785_ColomiaThirdParty_IdentityCardValidation .class,
			GBS_32785_ColomiaThirdParty_PassportValidation .class,
			GBS_32785_PayrollPayment_CivilRegistrationValidation .class,
			GBS_32785_PayrollPayment_IdentityCardValidation .class,
			GBS_32785_SupplierTemplate_IdentityCardValidation .class,
			OBOActivityApprovePayments .class,
			OBOActivityApproveTemplate .class,            
			OBOActivityCreatePayments .class,     
			OBOActivityCreateTemplate .class,     
			OBOCreateTemplate .class,                     
			PaymentAdvSearchByRecName .class,             
			Performance_ColombiaPayments .class,          
			RecipientStatusNRPayments .class,             
			RecipientStatusNRRecurringPayments .class,    
			RegisterServicesRegistrationnamePaymentMethodSearch .class,
			RegisterServicesRegistrationnameSearch .class,
			RegistrationServices .class,                  
			ServicePaymentsSelectButtonValidation .class };
		
		
		//Execution of scripts
		for (int x = 0; x < lcScripts.length; x++) {
			// The try is inside the loop, so an exception from one script is logged and the loop
			// moves on to the next class instead of ending the suite. Only Exception is caught, so
			// an Error thrown out of runClasses still ends the test method and skips the rest of
			// the list.
			try{
				// Each call starts a separate JUnit run for one class and returns a Result. The
				// Result is not read here. Because JUnitCore records test failures in the Result
				// rather than throwing them, a failing script neither stops this loop nor reaches
				// the catch block below.
				JUnitCore.runClasses(lcScripts[x]);
			}catch (Exception e) {
				// Class.toString() puts "class " in front of the name, so the message reads, for
				// example, "Error occurred during execution of script: class
				// uob.scripts.ob.payments.colombia.DeleteTemplate". The exception itself is passed
				// along with the message.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(),e);
			}
		}
	}
	

	/**
	 * JUnit runs this after the test method, even when the test method throws. That keeps the
	 * statistics output paired with initializeSuiteStats in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		// Writes the statistics gathered since setUp. Because the class has one test method, this
		// happens once per suite run, after all the scripts have finished.
		Log.logSuiteStats();
	}

}
