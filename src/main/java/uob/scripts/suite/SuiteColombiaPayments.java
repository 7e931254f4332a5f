/*
 * Drives the Colombia payment script classes in a fixed sequence as one JUnit test, logging suite
 * statistics around the run. The @Before method records the suite's name, description, author and
 * test area in Log's static fields, then starts the statistics. The test method passes each class
 * to JUnitCore in turn, and the @After method logs the totals. The loop keeps going after a script
 * fails, so a single failing script does not cancel the rest.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.colombia.ColombiaTemplateApprovers;
import uob.scripts.ob.payments.colombia.ColombiaTemplatesRecipientNameHyperlinkvalidation;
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
import uob.scripts.ob.payments.colombia.OBOActivityApprovePayments;
import uob.scripts.ob.payments.colombia.OBOActivityApproveTemplate;
import uob.scripts.ob.payments.colombia.OBOActivityCreatePayments;
import uob.scripts.ob.payments.colombia.OBOActivityCreateTemplate;
import uob.scripts.ob.payments.colombia.OBOCreateTemplate;
import uob.scripts.ob.payments.colombia.PaymentAdvSearchByRecName;
import uob.scripts.ob.payments.colombia.RecipientStatusNRPayments;
import uob.scripts.ob.payments.colombia.RecipientStatusNRRecurringPayments;

/**
 * JUnit finds the three lifecycle methods by their annotations; the class holds no fields of its
 * own.
 */
public class SuiteColombiaPayments extends SeleneseTestBase {

	/**
	 * Identity fields are assigned before initializeSuiteStats so that call sees this suite's
	 * values.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Colombia Payments Test Suite";
		Log.gsScriptAuthor = "Jordan Blake";
		// The test area is the project path followed directly by the class name with dots turned
		// into backslashes, for example uob\scripts\suite\SuiteColombiaPayments.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		
	
	}

	/**
	 * JUnit calls this once, between setUp and tearDown; every script runs inside this single
	 * test.
	 */
	@Test
	public void testSuiteColombiaPayments() {

		// Entries run in the listed order: searches and OBO activity come first, then template
		// creation and deletion, then create and edit flows, approvers, and the French-locale
		// checks last. Moving an entry changes when it runs.
		Class<?>[] lcScripts = {PaymentAdvSearchByRecName.class,
								RecipientStatusNRPayments.class,
								RecipientStatusNRRecurringPayments.class,
								OBOActivityCreatePayments.class,
								OBOActivityCreateTemplate.class,
								OBOActivityApprovePayments.class,
								OBOActivityApproveTemplate.class,
								CreateTemplateRecipientSearch.class,
								ColombiaTemplatesRecipientNameHyperlinkvalidation.class,
								CreateTemplateEditTemplateFromPreviewScreen.class,
								OBOCreateTemplate.class,
								CreateTemplateFutureActivationDate.class,
								CreateTemplateCurrentActivationDate.class,
								CreateTemplateInvalidActivationDate.class,
								DeleteTemplate.class,
								CreateColombiaCollectionTemplate.class,
								CreateColombiaPayrollTemplate.class,
								CreateColombiaSupplierTemplate.class,
								CreateEditCollectionPayment.class,
								CreateEditColombiaPayrollPayment.class,
								CreateEditColombiaSupplierPayment.class,
								CreateEditColombiaThirdPartyPayments.class,
								CreateOtherThirdPartyTemplate.class,
								EditColombiaCollectionEdit.class,
								EditColombiaPayrollTemplate.class,
								EditColombiaSupplierTemplate.class,
								EditOtherThirdPartyTemplate.class,
								ColombiaTemplateApprovers.class,
								CreateFrenchLocaleUserTemplateValidation.class,
								CreateFrenchLocaleUserValidation.class,
								EditFrenchLocaleUserValidation.class
								};
		
		// Scripts run one class at a time, and the index x is also used to name the class in the
		// error message.
		for (int x=0; x<lcScripts.length; x++){
			try
			{	
				// Failures inside a script come back in the Result returned by runClasses, which
				// is discarded, rather than being thrown.
				JUnitCore.runClasses(lcScripts[x]);
			}
			catch (Exception e) {
				// Reached only when runClasses itself throws; the error is logged and the next
				// class still runs.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
				
		}
	
	
	}
	

	/**
	 * Runs after the test method, including when it throws, and logs the collected suite
	 * statistics.
	 */
	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
