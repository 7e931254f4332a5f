/*
 * Runs a long list of Colombia payment and template test classes, plus one tools export profile
 * check, as a single JUnit test. setUp records the suite identity in the static Log fields and
 * resets the suite statistics. The test method then passes each class to JUnitCore in turn,
 * catching any exception so the remaining classes still run, and tearDown logs the collected
 * statistics.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class DhananjaySuite extends SeleneseTestBase {

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Evan Hale's Suite";
		Log.gsScriptAuthor = "Evan Hale";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// initializing stats
		Log.initializeSuiteStats();

	}

	@Test
	public void testSuiteColombiaPayments() {

		// Array order is run order. The create payment and template entries come before the two
		// OBOActivityApprove entries at the end, and ExportProfileValidation from the
		// payments.tools package sits between them.
		Class<?> lcScripts[] = {

		uob.scripts.ob.payments.colombia.GBS_32785_CollectionPayment_IdentityCardValidation.class,
		uob.scripts.ob.payments.colombia.GBS_32785_CollectionTemplate_IdentityCardValidation.class,
		uob.scripts.ob.payments.colombia.GBS_32785_ColomiaThirdParty_IdentityCardValidation.class,
		uob.scripts.ob.payments.colombia.GBS_32785_PayrollPayment_CivilRegistrationValidation.class,
		uob.scripts.ob.payments.colombia.GBS_32785_PayrollPayment_IdentityCardValidation.class,
		uob.scripts.ob.payments.colombia.GBS_32785_SupplierTemplate_IdentityCardValidation.class,
		uob.scripts.ob.payments.colombia.GBS_32785_ColomiaThirdParty_PassportValidation.class,
		uob.scripts.ob.payments.colombia.PaymentAdvSearchByRecName.class,
		uob.scripts.ob.payments.colombia.RecipientStatusNRPayments.class,
		uob.scripts.ob.payments.colombia.RecipientStatusNRRecurringPayments.class,
		uob.scripts.ob.payments.colombia.OBOActivityCreatePayments.class,
		uob.scripts.ob.payments.colombia.OBOActivityCreateTemplate.class,
		uob.scripts.ob.payments.colombia.CreateTemplateRecipientSearch.class,
		uob.scripts.ob.payments.colombia.ColombiaTemplatesRecipientNameHyperlinkvalidation.class,
		uob.scripts.ob.payments.colombia.CreateTemplateEditTemplateFromPreviewScreen.class,
		uob.scripts.ob.payments.colombia.OBOCreateTemplate.class,
		uob.scripts.ob.payments.colombia.CreateTemplateFutureActivationDate.class,
		uob.scripts.ob.payments.colombia.CreateTemplateCurrentActivationDate.class,
		uob.scripts.ob.payments.colombia.CreateTemplateInvalidActivationDate.class,
		uob.scripts.ob.payments.colombia.DeleteTemplate.class,
		uob.scripts.ob.payments.tools.ExportProfileValidation.class,
		uob.scripts.ob.payments.colombia.OBOActivityApprovePayments.class,		
		uob.scripts.ob.payments.colombia.OBOActivityApproveTemplate.class
		
		};

		for (int x = 0; x < lcScripts.length; x++) {
			
			try {
				// The single class is wrapped in a new array to fit the varargs signature of
				// runClasses. Each call builds and runs a fresh JUnit request for that one class.
				JUnitCore.runClasses(new Class[] { lcScripts[x] });	
				}
			catch (Exception e) {
				Log.errorHandler(
						"Error occurred during execution of script: "
								+ lcScripts[x].toString(), e);
				}
		}
	}

	@After
	public void tearDown() throws Exception {
		// JUnit runs this after the test method even if that method throws, so the statistics are
		// logged once per run of this suite.
		Log.logSuiteStats();

	}
}
