/*
 * Runs a fixed list of JUnit script classes in sequence as one JUnit test, with the same Log
 * setup, per-script error handling and closing statistics as the other suites in this package.
 * setUp names the run in Log and starts the suite counters. The test then feeds each class to
 * JUnitCore, and tearDown writes the statistics.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class SuiteVenkata {
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Test Author Two";
		// For example, the name "uob.scripts.suite.SuiteVenkata" becomes
		// "uob\scripts\suite\SuiteVenkata", appended directly to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}

	@SuppressWarnings("rawtypes")
	@Test
	public void testSuiteColombiaPayments() {
		// Entries run in the order listed, so the two sam.configuration classes at the front run
		// before every payment and wire script. UOBManageTemplateGroups appears twice, so it is
		// run twice, once at each position.
		Class[] lcScripts = new Class[] { uob.scripts.sam.configuration.FeatureEnablement_EFD.class,
				uob.scripts.sam.configuration.SetOOBAParameters.class,
				uob.scripts.ob.payments.ach.ccd.UOBCCDPaymentAddenda_Validation.class,
				uob.scripts.ob.payments.ach.childsupport.UOBChildSupportRecipientFilter.class,
				uob.scripts.ob.payments.ach.ctx.UOBCTXPayment.class,
				uob.scripts.ob.payments.ach.ctx.UOBCTXPayment_SaveAsTemp.class,
				uob.scripts.ob.payments.ach.ctx.UOBCTXPaymentAddenda_Validation.class,
				uob.scripts.ob.payments.ach.ctx.UOBCTXRecipientFormList.class,
				uob.scripts.ob.payments.ach.iatdom.UOBIatDomConfidentialPayments.class,
				uob.scripts.ob.payments.ach.iatdom.UOBIatDomOBOPayments.class,
				uob.scripts.ob.payments.ach.iatdom.UOBIatDomRecipientFormList.class,
				uob.scripts.ob.payments.ach.iatintl.UOBIatIntlCreatePaymentValidation.class,
				uob.scripts.ob.payments.ach.ppd.UOBPPDPaymentAddenda_Validation.class,
				uob.scripts.ob.payments.ach.ppd.UOBPPDPayment_SecAccountValidation.class,
				uob.scripts.ob.payments.ach.rck.UOBRCKApproveOwnEntitlements.class,
				uob.scripts.ob.payments.ach.rck.UOBRCKRecipientFormList.class,
				uob.scripts.ob.payments.basicach.BasicAchExportProfileUserDefined.class,
				uob.scripts.ob.wire.UOBADRWirePayment.class, uob.scripts.ob.wire.UOBBookWirePayment.class,
				uob.scripts.ob.wire.UOBDraftWirePayment.class, uob.scripts.ob.wire.UOBInternationalWirePayment.class,
				uob.scripts.ob.wire.UOBUSWirePayment.class, uob.scripts.ob.wire.UOBTemplateGroupValidation.class,
				uob.scripts.ob.wire.UOBManageTemplateGroups.class, uob.scripts.ob.wire.UOBTemplateGroups.class,
				uob.scripts.ob.wire.UOBTemplateSelectionValidation.class,
				uob.scripts.ob.wire.UOBManageTemplateGroups.class };

		// Execute each script
		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// The returned Result is not checked, so script failures do not fail this test.
				// Only exceptions thrown out of runClasses reach the catch, which logs them and
				// continues with the next class.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
