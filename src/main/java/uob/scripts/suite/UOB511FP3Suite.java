/*
 * Runs check-services, file-services, Colombia payment, company-activity and wire test classes in
 * one sequential pass, each through a separate JUnitCore.runClasses call. setUp stores the suite
 * metadata in Log's static fields and initializes the suite statistics. testSuiteColombiaPayments
 * walks the array in order, and tearDown logs the statistics after the last class. An exception
 * from one class's run is passed to Log.errorHandler and does not stop the classes after it.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.checkservices.CancelMultiStopPayment;
import uob.scripts.ob.checkservices.CreateAStopPayRequest;
import uob.scripts.ob.checkservices.CreateMultiStopPayment;
import uob.scripts.ob.checkservices.ManageStopPaymt_UI;
import uob.scripts.ob.fileservices.FileServicesCreateProfilesFlows;
import uob.scripts.ob.fileservices.FileServicesCreateProfilesFlows2;
import uob.scripts.ob.fileservices.FileServicesEditFlow1;
import uob.scripts.ob.fileservices.FileServicesEditFlow2;
import uob.scripts.ob.payments.colombia.ColombiaTemplateApprovers;
import uob.scripts.ob.payments.colombia.CreateColombiaCollectionTemplate;
import uob.scripts.ob.payments.colombia.CreateColombiaPayrollTemplate;
import uob.scripts.ob.payments.colombia.CreateColombiaSupplierTemplate;
import uob.scripts.ob.payments.colombia.CreateEditCollectionPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaPayrollPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaSupplierPayment;
import uob.scripts.ob.payments.colombia.CreateEditColombiaThirdPartyPayments;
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
import uob.scripts.ob.payments.colombia.EditOtherThirdPartyTemplate;
import uob.scripts.ob.payments.colombia.OBOCreateTemplate;
import uob.scripts.ob.payments.colombia.PaymentAdvSearchByRecName;
import uob.scripts.ob.payments.colombia.RecipientStatusNRPayments;
import uob.scripts.ob.payments.colombia.RecipientStatusNRRecurringPayments;
import uob.scripts.ob.wire.AdviseToReceiveDisclaimerValidation;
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
import uob.scripts.sam.company.CompanyActivityErrorMessage;

public class UOB511FP3Suite {
	
	@Before
	public void setUp() throws Exception {
		// The fully qualified name uob.scripts.suite.UOB511FP3Suite is needed before the test-area
		// path is built from it.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Jordan Blake";
		// Dots become backslashes, so the suffix uob\scripts\suite\UOB511FP3Suite is appended
		// directly onto the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Placed after all metadata is set and paired with logSuiteStats in tearDown.
		Log.initializeSuiteStats();
	}
	
	@Test
	public void testSuiteColombiaPayments() {
		// Classes run in the listed order, grouped by area. CompanyActivity is referenced by its
		// fully qualified name because it is not imported. Eight of the wire classes also appear
		// in UOB511FP1To6Suite.
		Class<?> lcScripts[] = {
				
				//Checkservices
				CancelMultiStopPayment.class,
				CreateAStopPayRequest.class,
				CreateMultiStopPayment.class,
				ManageStopPaymt_UI.class,
				
				//File services
				FileServicesCreateProfilesFlows.class,
				FileServicesCreateProfilesFlows2.class,
				FileServicesEditFlow1.class,
				FileServicesEditFlow2.class,
				
				//Colombia services
				ColombiaTemplateApprovers.class,
				CreateColombiaCollectionTemplate.class,
				CreateColombiaPayrollTemplate.class,
				CreateColombiaSupplierTemplate.class,
				CreateEditCollectionPayment.class,
				CreateEditColombiaPayrollPayment.class,
				CreateEditColombiaSupplierPayment.class,
				CreateEditColombiaThirdPartyPayments.class,
				CreateOtherThirdPartyTemplate.class,
				CreateTemplateCurrentActivationDate.class,
				CreateTemplateEditTemplateFromPreviewScreen.class,
				CreateTemplateFutureActivationDate.class,
				CreateTemplateInvalidActivationDate.class,
				CreateTemplateRecipientSearch.class,
				DeleteTemplate.class,
				EditColombiaCollectionEdit.class,
				EditColombiaPayrollTemplate.class,
				EditColombiaSupplierTemplate.class,
				EditOtherThirdPartyTemplate.class,
				OBOCreateTemplate.class,
				PaymentAdvSearchByRecName.class,
				RecipientStatusNRPayments.class,
				RecipientStatusNRRecurringPayments.class,
				
				//Company Activity
				uob.scripts.sam.company.CompanyActivity.class,
				CompanyActivityErrorMessage.class,
				
				//Wire
				AdviseToReceiveDisclaimerValidation.class,
				UOBADRWirePayment.class,
				UOBBookWirePayment.class,
				UOBDraftWirePayment.class,
				UOBInternationalWirePayment.class,
				UOBManageTemplateGroups.class,
				UOBTemplateGroups.class,
				UOBTemplateGroupValidation.class,
				UOBTemplateSelectionValidation.class,
				UOBUSWirePayment.class,
				WireTemplateDisclaimerValidation.class
				
		};
		
		// Each class's run is wrapped separately, so one throwing class does not skip the rest.
		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// JUnit keeps assertion failures in the returned Result rather than throwing them,
				// so only runner-level exceptions reach the catch block.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				// The message includes the class's toString, for example "class
				// uob.scripts.ob.wire.UOBUSWirePayment", so the log identifies which entry threw.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Runs after the test method even if it threw, writing suite statistics that span every
		// class in the array.
		Log.logSuiteStats();
	}

}
